package app.lists;

/** Controls a list on screen; refresh() shows its items again from the current data. */
public interface ListController {
    void refresh();
}
