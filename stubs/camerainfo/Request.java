package camerainfo;

/** TODO */
public class Request {
}
