// Stand-in for RecyclerTreeView (not served by any registry): a tree row's layout id, which also picks its binder.
package tellh.com.recyclertreeview_lib;

public interface LayoutItemType {
    int getLayoutId();
}
