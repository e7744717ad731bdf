/*
 * Serializable record of a scale, an int pin representation, and the x and y values read from a
 * PointF when it is built; the PointF itself is not kept.
 */
package app.image;

import android.graphics.PointF;

import java.io.Serializable;

public class PositionData implements Serializable {
    public final float scale;
    /** x-position. */
    public final float x;
    /** y-position */
    public final float y;
    public final int pinRepresentation;

    public PositionData(float scale, PointF position, int pinRepresentation) {
        this.scale = scale;
        this.x = position.x;
        this.y = position.y;
        this.pinRepresentation = pinRepresentation;
    }

}
