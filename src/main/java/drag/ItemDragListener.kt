package drag

/**
 * Receives the moves and swipes of an ItemTouchHelper (see ItemDragCallback).
 */
interface ItemDragListener {
    fun onItemMoved(fromPos: Int, toPos: Int)
    fun onItemSwiped(position: Int)
}
