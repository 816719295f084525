/*
 * Supplies the resistorPIImage to Unit, then resizes the panel to that image's own dimensions
 * instead of the 40x40 default.
 */
import java.awt.Point;

public class ResistorPI extends Unit {
	//конструктор
	public ResistorPI ( BJTEquivalentSS bJTEquivalentSSValue, int	initAngleValue, int endAngleValue,
			Point initPositionValue, Point endPositionValue, String nameValue ) {
		super( bJTEquivalentSSValue, initAngleValue, endAngleValue, 
				initPositionValue, endPositionValue, nameValue );
		setSize( backgroundImage.getWidth(this), backgroundImage.getHeight(this) );
		// Drops the centring offsets, since the image now fills the panel.
		resetOffset();
	}
	//задать изображение
	public void setImageParams() {
		backgroundImage = bJTEquivalentSS.resistorPIImage;
	}
}
