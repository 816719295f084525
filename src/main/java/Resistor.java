/*
 * Supplies the shared resistor image to Unit, keeping the base class's 40x40 panel and the offsets
 * that centre the image in it.
 */
import java.awt.Point;

public class Resistor extends Unit {
	//конструктор
	public Resistor ( BJTEquivalentSS bJTEquivalentSSValue, int	initAngleValue, int endAngleValue,
			Point initPositionValue, Point endPositionValue, String nameValue ) {
		super( bJTEquivalentSSValue, initAngleValue, endAngleValue, 
				initPositionValue, endPositionValue, nameValue );
	}
	//задать изображение
	public void setImageParams() {
		backgroundImage = bJTEquivalentSS.resistorImage;
	}
}
