package caldeTor;

import java.awt.geom.Line2D;

public class TestPane {
    /**
     * the edge between two circles given by the top-left corners of their
     * bounding squares and their diameter; it runs from rim to rim along
     * the line between the centres
     */
    private Line2D line;

    public TestPane(int x1, int y1, int x2, int y2, int diameter)
    {
        double r = diameter / 2.0;
        double length = Math.hypot(x2 - x1, y2 - y1);
        // For corners (0,0) and (100,0) with diameter 50: r=25, dx=25, dy=0, so the line runs
        // (50,25) to (75,25).
        double dx = (x2 - x1) * r / length;
        double dy = (y2 - y1) * r / length;
        line = new Line2D.Double(x1 + r + dx, y1 + r + dy, x2 + r - dx, y2 + r - dy);
    }

    public Line2D getLine()
    {
        return line;
    }

}
