// Stand-in for the object a merged dispatcher registers its callback on.
package p4;

/** In field t. */
public class i_2 {
    public Object t;
}
