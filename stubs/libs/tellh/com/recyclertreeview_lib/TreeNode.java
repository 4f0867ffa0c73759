// Stand-in for RecyclerTreeView (not served by any registry): a node of the tree, holding its content and children.
package tellh.com.recyclertreeview_lib;

import java.util.ArrayList;
import java.util.List;

public class TreeNode<T extends LayoutItemType> {
    private final T content;
    private TreeNode<?> parent;
    private final List<TreeNode<?>> childList = new ArrayList<>();
    private boolean expand;

    public TreeNode(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public TreeNode<?> getParent() {
        return parent;
    }

    public List<TreeNode<?>> getChildList() {
        return childList;
    }

    public boolean isLeaf() {
        return childList.isEmpty();
    }

    public boolean isExpand() {
        return expand;
    }

    public void addChild(TreeNode<?> node) {
        node.parent = this;
        childList.add(node);
    }

    public void toggle() {
        expand = !expand;
    }
}
