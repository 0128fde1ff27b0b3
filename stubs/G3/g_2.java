// Stand-in for the image loader's context-reference kinds (read by UserAdapter only to load the
// class).
package G3;

public class g_2 {
    /** Number of context kinds (any, Activity, Service). */
    public static int a = 3;
}
