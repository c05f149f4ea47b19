// Stand-in for an HTTP client's string utilities: delimiter search and trimmed substrings.
package Q6;

public final class b_2 {
    private b_2() {
    }

    /** The first index in [pos, limit) whose char is one of delimiters, else limit. */
    public static int f(int pos, int limit, String s, String delimiters) {
        for (int i = pos; i < limit; i++) {
            if (delimiters.indexOf(s.charAt(i)) >= 0) {
                return i;
            }
        }
        return limit;
    }

    /** The first index in [pos, limit) of c, else limit. */
    public static int g(String s, char c, int pos, int limit) {
        for (int i = pos; i < limit; i++) {
            if (s.charAt(i) == c) {
                return i;
            }
        }
        return limit;
    }

    /** s[pos, limit) without leading and trailing ASCII whitespace. */
    public static String z(int pos, int limit, String s) {
        while (pos < limit && " \t\n\f\r".indexOf(s.charAt(pos)) >= 0) {
            pos++;
        }
        while (limit > pos && " \t\n\f\r".indexOf(s.charAt(limit - 1)) >= 0) {
            limit--;
        }
        return s.substring(pos, limit);
    }
}
