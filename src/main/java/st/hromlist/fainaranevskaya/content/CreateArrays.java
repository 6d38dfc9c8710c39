package st.hromlist.fainaranevskaya.content;

import android.content.Context;

import java.util.ArrayList;

import st.hromlist.fainaranevskaya.myclass.GeneralMethods;
import st.hromlist.fainaranevskaya.myclass.JSONHelper;

public class CreateArrays {
    public static ArrayList<Content> contents = new ArrayList<>();
    public static ArrayList<Content> contentsHard = new ArrayList<>();
    public static ArrayList<Content> contentsFacts = new ArrayList<>();
    public static ArrayList<Content> contentsFull = new ArrayList<>();
    public static ArrayList<Content> random = new ArrayList<>();
    public static ArrayList<Content> favorites = new ArrayList<>();

    /**
     * Loads the lists once per process: a non-empty contents list means this already ran, so later
     * calls add nothing and create no duplicates.
     */
    public static void arrays(Context context) {
        if (contents.isEmpty()) {
            contents.addAll(ContentArrays.content(context));
            contentsHard.addAll(ContentArrays.contentHard(context));
            contentsFacts.addAll(ContentArrays.contentFacts(context));
            // contentsFull is the three lists joined in order, so an index below contents.size()
            // always falls in contents.
            contentsFull.addAll(contents);
            contentsFull.addAll(contentsHard);
            contentsFull.addAll(contentsFacts);
            createFavorites(context);
        }
    }

    /**
     * Refills random with three distinct entries from contentsFull; duplicates are redrawn, so
     * fewer than three distinct entries in contentsFull means the loop never ends.
     */
    public static void randomContent() {
        if (!random.isEmpty()) random.clear();
        do {
            int rand = GeneralMethods.randomNumber(contentsFull.size());
            Content content = contentsFull.get(rand);
            if (!random.contains(content)) random.add(content);
        } while (random.size() < 3);
    }

    /**
     * Marks the entries of all lists (contentsFull) that match saved text; each match goes into
     * favorites even when its saved flag is false.
     */
    private static void createFavorites(Context context) {
        ArrayList<Content> fileContentList = JSONHelper.importFromJSON(context);
        // A null or empty import leaves favorites empty.
        if (fileContentList != null && !fileContentList.isEmpty()) {
            for (Content cont : fileContentList) {
                for (Content content : contentsFull) {
                    // The match is by text; break stops at the first match, so duplicate texts in
                    // contentsFull mark only the first one.
                    if (cont.getContent().equals(content.getContent())) {
                        if (cont.isFavorites()) content.setFavorites(true);
                        favorites.add(content);
                        break;
                    }
                }
            }
        }
    }

}
