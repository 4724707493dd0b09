package a2;

/** TODO */
public class Transform {
}
