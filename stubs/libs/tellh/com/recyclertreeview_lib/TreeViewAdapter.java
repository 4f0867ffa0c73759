// Stand-in for RecyclerTreeView (not served by any registry): shows the expanded part of a tree, each row made by the binder of its layout id.
package tellh.com.recyclertreeview_lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnTreeNodeListener {
        /** Called before the adapter toggles the node; returning true stops the toggle. */
        boolean onClick(TreeNode<?> node, RecyclerView.ViewHolder holder);

        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }

    private final List<? extends TreeViewBinder<?>> binders;
    private List<TreeNode<?>> roots;
    private final List<TreeNode<?>> displayNodes = new ArrayList<>();
    private boolean collapseChildWithParent;
    private OnTreeNodeListener listener;

    public TreeViewAdapter(List<TreeNode<?>> nodes, List<? extends TreeViewBinder<?>> binders) {
        this.binders = binders;
        this.roots = nodes;
        addShown(nodes, displayNodes);
    }

    /** The rows shown, in adapter position order. */
    public List<TreeNode<?>> getDisplayNodes() {
        return displayNodes;
    }

    public void ifCollapseChildWhileCollapseParent(boolean collapse) {
        collapseChildWithParent = collapse;
    }

    public void setOnTreeNodeListener(OnTreeNodeListener listener) {
        this.listener = listener;
    }

    public void refresh(List<TreeNode<?>> nodes) {
        roots = nodes;
        displayNodes.clear();
        addShown(nodes, displayNodes);
        notifyDataSetChanged();
    }

    /** Collapses every expanded sibling of the node. */
    public void collapseBrotherNode(TreeNode<?> node) {
        List<TreeNode<?>> brothers = node.getParent() == null ? roots : node.getParent().getChildList();
        for (TreeNode<?> brother : brothers) {
            if (brother != node && brother.isExpand()) collapse(brother);
        }
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binderFor(viewType).provideViewHolder(view);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TreeNode<?> node = displayNodes.get(position);
        ((TreeViewBinder) binderFor(getItemViewType(position))).bindView(holder, position, node);
        // Rows are bound with no indentation for their depth in the tree; RecyclerTreeView sets
        // each row's start padding from the node's depth.
        holder.itemView.setOnClickListener(v -> onRowClick(holder));
    }

    private TreeViewBinder<?> binderFor(int layoutId) {
        for (TreeViewBinder<?> binder : binders) {
            if (binder.getLayoutId() == layoutId) return binder;
        }
        throw new IllegalStateException("No TreeViewBinder for layout " + layoutId);
    }

    private void onRowClick(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        TreeNode<?> node = displayNodes.get(position);
        if (listener != null && listener.onClick(node, holder)) return;
        if (node.isLeaf()) return;
        // This stub never calls onToggle after it expands or collapses a node; RecyclerTreeView
        // reports the new expand state through it.
        if (node.isExpand()) collapse(node);
        else expand(node);
    }

    private void expand(TreeNode<?> node) {
        node.toggle();
        int position = displayNodes.indexOf(node);
        if (position < 0) return;
        List<TreeNode<?>> shown = new ArrayList<>();
        addShown(node.getChildList(), shown);
        displayNodes.addAll(position + 1, shown);
        notifyItemRangeInserted(position + 1, shown.size());
    }

    private void collapse(TreeNode<?> node) {
        int position = displayNodes.indexOf(node);
        if (position >= 0) {
            List<TreeNode<?>> shown = new ArrayList<>();
            addShown(node.getChildList(), shown);
            displayNodes.subList(position + 1, position + 1 + shown.size()).clear();
            notifyItemRangeRemoved(position + 1, shown.size());
        }
        node.toggle();
        if (collapseChildWithParent) collapseAll(node.getChildList());
    }

    private static void collapseAll(List<TreeNode<?>> nodes) {
        for (TreeNode<?> node : nodes) {
            if (node.isExpand()) node.toggle();
            collapseAll(node.getChildList());
        }
    }

    /** Adds the nodes and, under each expanded one, its shown descendants, in display order. */
    private static void addShown(List<TreeNode<?>> nodes, List<TreeNode<?>> out) {
        for (TreeNode<?> node : nodes) {
            out.add(node);
            if (node.isExpand()) addShown(node.getChildList(), out);
        }
    }
}
