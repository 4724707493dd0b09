package p4;

/** Stand-in for the object a merged dispatcher registers its callback on, in field t. */
public class i_2 {
    public Object t;
}
