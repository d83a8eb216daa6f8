// Stand-in for MPAndroidChart (the library is not served here): a vertical axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
