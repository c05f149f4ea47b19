// Stand-in for a library type under a generated name: something with an id that a lazy value reads.
package t5;

public interface c_2 {
    String getId();
}
