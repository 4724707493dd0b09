// Stand-in for Flutter's TextInputPlugin MinMax.
package g4;

/**
 * Projects points through a 4x4 column-major matrix and widens the bounds {minX, maxX, minY, maxY}.
 */
public class InstantiationChecker {
    private final boolean orthogonal;
    private final double[] matrix;
    private final double[] bounds;

    public InstantiationChecker(boolean orthogonal, double[] matrix, double[] bounds) {
        this.orthogonal = orthogonal;
        this.matrix = matrix;
        this.bounds = bounds;
    }

    public void addPoint(double x, double y) {
        double w = orthogonal ? 1.0 : 1.0 / (matrix[3] * x + matrix[7] * y + matrix[15]);
        double px = (matrix[0] * x + matrix[4] * y + matrix[12]) * w;
        double py = (matrix[1] * x + matrix[5] * y + matrix[13]) * w;
        bounds[0] = Math.min(bounds[0], px);
        bounds[1] = Math.max(bounds[1], px);
        bounds[2] = Math.min(bounds[2], py);
        bounds[3] = Math.max(bounds[3], py);
    }
}
