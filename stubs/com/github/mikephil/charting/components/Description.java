// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the chart's
// description; the app only switches it off, and it draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
