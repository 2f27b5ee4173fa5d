/*
 * Preview contract: attach a CameraController, apply a Matrix, handle resume and pause, and expose
 * the View.
 */
package app.camera3;

import android.graphics.Matrix;
import android.view.View;

import vg.CameraController;

public interface CameraPreview {
	public void setPreviewDisplay(CameraController cameraController);

	public void setTransform(Matrix matrix);

	public void onResume();

	public void onPause();

	public View getView();
}
