// Stand-in for Box.
package net.minecraft;

public class class_238 {
	public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

	/**
	 * Stored unsorted; the real Box orders min and max.
	 */
	public class_238(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) { field_1323 = pX1; field_1322 = pY1; field_1321 = pZ1; field_1320 = pX2; field_1325 = pY2; field_1324 = pZ2; }
	public class_238 method_1014(double pValue) { return new class_238(field_1323 - pValue, field_1322 - pValue, field_1321 - pValue, field_1320 + pValue, field_1325 + pValue, field_1324 + pValue); }
}
