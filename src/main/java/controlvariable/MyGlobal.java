/*
 * Mutable static fields shared app-wide with no initializers, so each stays null, false or zero
 * until assigned.
 */
package controlvariable;

/** The app's global settings, set by StartActivity. */
public class MyGlobal {
    public static boolean google_play, show_airpush, show_admob, hasPro, hasArticle, isShowNews;
    public static String end_name, Search, Search_news, News_Name, News_language, PHIENBAN, Ad_ID_B, Ad_ID_I, quizlet_key;
    public static int metro_type;
    public static int[] cate_icon;
    /**
     * Display labels in flashcard_keyword_show align by index with the keys in flashcard_keyword.
     */
    public static String[] pack_list, flashcard_keyword, flashcard_keyword_show;
}
