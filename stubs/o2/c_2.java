// Stand-in for Room's StringUtil under a generated name: b appends count comma-separated "?" placeholders.
package o2;

public final class c_2 {
    private c_2() {
    }

    public static void b(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
