package service

/**
 * A task tab, refreshed each time it is selected.
 */
interface ITaskFragment {
    fun refresh()
}
