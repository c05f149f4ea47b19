// Stand-in for the AsyncStorage library's shared-storage config under a generated name: name c, folder a().
package j7;

public final class a_2 {
    public final String c;
    private final String directory;

    public a_2(String name, String directory) {
        this.c = name;
        this.directory = directory;
    }

    public String a() {
        return directory;
    }
}
