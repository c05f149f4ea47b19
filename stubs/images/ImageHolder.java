// Stand-in for the navigation library's holder of an image view in a transition.
package images;

public class ImageHolder {
    public final Object image;

    public ImageHolder(Object image) {
        this.image = image;
    }
}
