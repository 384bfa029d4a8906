/*
 * The callback lets ItemTouchHelper drag rows up and down and forwards each step to the listener;
 * the enabled lambda is read again on every query, so drag can be switched on and off without
 * reattaching the helper.
 */
package drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemTouchHelper callback that hands vertical drags to an ItemDragListener while [enabled] says so.
 */
class ItemDragCallback(private val listener: ItemDragListener, private val enabled: () -> Boolean) :
    ItemTouchHelper.Callback() {

    /**
     * The swipe flags are always 0, and with enabled false the drag flags are 0 as well.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(if (enabled()) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0, 0)

    override fun isLongPressDragEnabled(): Boolean = enabled()

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Each step between two adjacent rows is reported, so one long drag gives several moves;
        // the listener must move its data for the positions to stay true.
        listener.onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the move happened.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onItemSwiped(viewHolder.bindingAdapterPosition)
    }
}
