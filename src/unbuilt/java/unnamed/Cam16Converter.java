/*
 * Converts colors into the CAM16 appearance model under ViewingConditions.DEFAULT. fromArgb takes
 * an sRGB pixel through linearization, the RGB_TO_XYZ and XYZ_TO_LMS matrices, per-channel
 * adaptation and compression to get hue, chroma and lightness J. fromJch skips that and starts
 * from a given J, chroma and hue. Both finish with the same formulas for J*, a* and b*, so their
 * results have the same form.
 */
package unnamed;

public abstract class Cam16Converter {
	public static Cam16Color fromArgb(int argb) {
		ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
	    // Each 8-bit channel is taken from the packed int (red at bits 16-23, green at 8-15, blue
	    // at 0-7) and linearized; alpha is ignored.
	    float redL = ColorMath.linearize(argb >> 16 & 0xFF);
	    float greenL = ColorMath.linearize(argb >> 8 & 0xFF);
	    float blueL = ColorMath.linearize(argb & 0xFF);
	    double[][] xyzConv = ColorMath.RGB_TO_XYZ;
	    // Multiplying the linear RGB vector by RGB_TO_XYZ, row by row, gives X, Y and Z.
	    float x = (float) (redL * xyzConv[0][0] + greenL * xyzConv[0][1] + blueL * xyzConv[0][2]);
	    float y = (float) (redL * xyzConv[1][0] + greenL * xyzConv[1][1] + blueL * xyzConv[1][2]);
	    float z = (float) (redL * xyzConv[2][0] + greenL * xyzConv[2][1] + blueL * xyzConv[2][2]);
	    
	    float[] xyz = {x, y, z};
	    float rC = viewingConditions.g[0];
	    float gC = viewingConditions.g[1];
	    float bC = viewingConditions.g[2];
	    // XYZ goes through XYZ_TO_LMS, and each resulting channel is then scaled by its own
	    // viewing-condition factor.
	    float rT =
	        xyz[0] * ColorMath.XYZ_TO_LMS[0][0]
	            + xyz[1] * ColorMath.XYZ_TO_LMS[0][1]
	            + xyz[2] * ColorMath.XYZ_TO_LMS[0][2];
	    float gT =
	        xyz[0] * ColorMath.XYZ_TO_LMS[1][0]
	            + xyz[1] * ColorMath.XYZ_TO_LMS[1][1]
	            + xyz[2] * ColorMath.XYZ_TO_LMS[1][2];
	    float bT =
	        xyz[0] * ColorMath.XYZ_TO_LMS[2][0]
	            + xyz[1] * ColorMath.XYZ_TO_LMS[2][1]
	            + xyz[2] * ColorMath.XYZ_TO_LMS[2][2];
	    float rD = rT * rC;
	    float gD = gT * gC;
	    float bD = bT * bC;
	    // The 0.42 power is taken of the magnitude only, and signum restores the sign in the next
	    // step, so negative responses do not become NaN in Math.pow.
	    float rapd =
	        (float)
	            Math.pow(viewingConditions.h * Math.abs(rD) / 100.0f, 0.42f);
	    float gapd =
	        (float)
	            Math.pow(viewingConditions.h * Math.abs(gD) / 100.0f, 0.42f);
	    float bapd =
	        (float)
	            Math.pow(viewingConditions.h * Math.abs(bD) / 100.0f, 0.42f);
	    // The form 400x/(x+27.13) stays below 400 for any x; for example, x = 27.13 gives 200.
	    float ra = (400.0f * Math.signum(rD) * rapd) / (rapd + 27.13f);
	    float ga = (400.0f * Math.signum(gD) * gapd) / (gapd + 27.13f);
	    float ba = (400.0f * Math.signum(bD) * bapd) / (bapd + 27.13f);
	    // a and b form the opponent pair that hue and chroma come from; p2 feeds lightness and u
	    // the chroma denominator.
	    float a = (11.0f * ra + -12.0f * ga + ba) / 11.0f;
	    float b = (ra + ga - (2.0f * ba)) / 9.0f;
	    float u = (20.0f * ra + 20.0f * ga + 21.0f * ba) / 20.0f;
	    float p2 = (40.0f * ra + 20.0f * ga + ba) / 20.0f;
	    float atanA = (float) Math.atan2(b, a);
	    float atanDegrees = atanA * 180.0f / (float) Math.PI;
	    float hue;
	    // atan2 gives degrees in (-180, 180], so negative angles are moved into [0, 360); for
	    // example, -90 becomes 270.
	    if (atanDegrees < 0) {
	      hue = atanDegrees + 360.00f;
	    } else if (atanDegrees >= 360) {
	      hue = atanDegrees + -360.00f;
	    } else {
	      hue = atanDegrees;
	    }
	    float hueRadians = hue * (float) Math.PI / 180.0f;
	    float ac = p2 * viewingConditions.c;
	    // J is 100 times the ratio of ac to one viewing-condition field, raised to the product of
	    // two others, so J rises with p2.
	    float j =
	        100.0f
	            * (float)
	                Math.pow(
	                    ac / viewingConditions.b,
	                    viewingConditions.e
	                        * viewingConditions.j);
	    // Hues below 20.14 are shifted up by 360 so the eccentricity cosine sees a continuous
	    // range; for example, 10 becomes 370.
	    float huePrime = (hue < 20.14) ? hue + 360 : hue;
	    // The +2.0 is added after the conversion from degrees, so it acts as an offset in radians.
	    float eHue = 0.25f * ((float) Math.cos(huePrime * (float) Math.PI / 180.0f + 2.0f) + 3.8f);
	    float p1 =
		  eHue
		      * (50000.0f / 13.0f)
		      * viewingConditions.f
		      * viewingConditions.d;
		// t grows with the length of (a, b) and falls as u grows.
		float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
	    float alpha = (float) Math.pow(t, 0.9f) * (float) Math.pow(1.64f - (float) Math.pow(0.29f, viewingConditions.a), 0.73f);
	    // Chroma scales with the square root of J/100, so J = 0 gives chroma 0 for any hue.
	    float c = alpha * (float) Math.sqrt(j / 100.0f);
	    float m = c * viewingConditions.i;
	    // 43.85965 is 1/0.0228, so M* = ln(1+0.0228M)/0.0228; this is 0 when M is 0 and close to M
	    // when M is small.
	    float mP = 43.85965f * (float) Math.log(1.0f + 0.0228f * m);
	    float aP = mP * (float) Math.cos(hueRadians);
	    float bP = mP * (float) Math.sin(hueRadians);
	    // J* = 1.7J/(1+0.007J); for example, J = 50 gives 85/1.35, about 62.96.
	    return new Cam16Color(hue, c, j, 1.7f * j / (1.000f + (0.007f * j)), aP, bP);
	}
	
	/**
	 * Builds the color straight from lightness j, chroma c and hue h in degrees, with no ARGB
	 * step; M comes from scaling c by the same default viewing-condition factor that fromArgb
	 * uses.
	 */
	public static Cam16Color fromJch(float j, float c, float h) {
		float mP =
		        43.85965f
		            * (float)
		                Math.log(
		                    ViewingConditions.DEFAULT.i
		                        * c
		                        * 0.0228
		                        + 1.0);
		// Converts degrees to radians; for example, h = 90 gives pi/2, so aP is near 0 and bP
		// equals mP.
		double hueRadians = (float) Math.PI * h / 180.0f;
		float aP = mP * (float) Math.cos(hueRadians);
		float bP = mP * (float) Math.sin(hueRadians);
		
		return new Cam16Color(h, c, j, 1.7f * j / (1.000f + (0.007f * j)), aP, bP);
	}
}
