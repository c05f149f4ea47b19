// Stand-in for the navigation library's text option under a generated name: b() is its value.
package p5;

public class c_2 {
    private final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
