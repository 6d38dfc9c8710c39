package st.hromlist.fainaranevskaya.content;

/**
 * One entry of the lists: its text and whether it is marked as a favorite. Entries are compared as
 * objects, and JSONHelper writes and reads them with Gson.
 */
public class Content {
    private final String content;
    private boolean favorites;

    public Content(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isFavorites() {
        return favorites;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }
}
