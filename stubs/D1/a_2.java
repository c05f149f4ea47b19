// Stand-in for a library's checked exception under a generated name: a message and a code.
package D1;

public class a_2 extends Exception {
    public final int a;

    public a_2(String message, int code) {
        super(message);
        this.a = code;
    }
}
