package oc;

/** Stand-in for the context a fragment host callback holds. */
public class k_2 {
}
