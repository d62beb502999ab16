package com.fenbevio.iskilibrary.deprecated.ar;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * Shows the camera's preview. The preview size is the supported one closest to the display's
 * aspect ratio; on a portrait display the preview is turned by 90 degrees. The camera is released
 * by its owner (AR), not here.
 */
@SuppressWarnings("deprecation") // android.hardware.Camera
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	private final Camera camera;
	private final float aspectRatio;

	public CameraPreview(Context context, Camera camera, float aspectRatio) {
		super(context);
		this.camera = camera;
		this.aspectRatio = aspectRatio;
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// Preview sizes are given landscape (width > height)
			float ratio = aspectRatio < 1 ? 1 / aspectRatio : aspectRatio;
			Camera.Parameters parameters = camera.getParameters();
			Camera.Size best = null;
			for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
				// On a tie, the size listed first is kept.
				if (best == null || Math.abs((float) size.width / size.height - ratio) < Math.abs((float) best.width / best.height - ratio)) {
					best = size;
				}
			}
			if (best != null) {
				parameters.setPreviewSize(best.width, best.height);
				camera.setParameters(parameters);
			}
			// The display is portrait when the ratio is below 1.
			camera.setDisplayOrientation(aspectRatio < 1 ? 90 : 0);
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		}
		catch (IOException | RuntimeException e) {
			// On failure the preview stays blank; nothing is rethrown to the caller.
			e.printStackTrace();
		}
	}

	/**
	 * Size changes do not restart the preview; the size is chosen only once, in surfaceCreated.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
