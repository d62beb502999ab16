package com.fenbevio.iskilibrary.deprecated.ar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Draws the POIs over the camera preview where they lie as seen in the direction the device faces
 * (setDirection: azimuth and pitch in degrees), and a radar of the POIs around the user. A POI lies
 * in view when its azimuth is within half the view angle of the direction and it is not farther
 * than the radar's radius; it is drawn higher the more its elevation angle exceeds the pitch, or
 * at eye level within the radius that ignores vertical data. With navigation on, an arrow at the
 * side shows where to turn to the nearest POI when it lies outside the navigation angle. A tap on
 * a drawn POI shows its title and description (AR.setVisibleScrollView).
 */
public class ARView extends View {
	/**
	 * setPOIs keeps the caller's list itself, so sortPOIs reorders that list in place.
	 */
	private ArrayList<POI> pois = new ArrayList<POI>();
	private boolean navigation = true;
	private boolean positionReceived;
	/**
	 * 0 means no limit for drawing (isInRadius), but then the radar shows no dots.
	 */
	private int maxRadius;
	private float horizontalViewAngle;
	private float verticalViewAngle;
	private int navigationAngle;
	private int ignoreVerticalDataRadius;
	private int azimuth;
	private int pitch;

	private final float density;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ARView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = context.getResources().getDisplayMetrics().density;
		paint.setTextSize(12 * density);
	}

	public void setPOIs(ArrayList<POI> pois) {
		this.pois = pois;
		invalidate();
	}

	/**
	 * Sorts the list set with setPOIs by distance, nearest first.
	 */
	public void sortPOIs() {
		// onDraw and onTouchEvent rely on this order (nearest at index 0) for stacking, for the
		// navigation arrow and for taps.
		Collections.sort(pois, new Comparator<POI>() {
			@Override
			public int compare(POI a, POI b) {
				return Float.compare(a.getDistanceFloat(), b.getDistanceFloat());
			}
		});
		invalidate();
	}

	public void disableNavigation() {
		navigation = false;
		invalidate();
	}

	public void enableNavigation() {
		navigation = true;
		invalidate();
	}

	public void updateRadar() {
		invalidate();
	}

	/**
	 * The radar's radius in metres; farther POIs are neither drawn nor shown on the radar.
	 */
	public void setMaxRadius(int maxRadius) {
		this.maxRadius = maxRadius;
		invalidate();
	}

	/**
	 * Nothing is drawn before the first position.
	 */
	public void gpsPositionReceived() {
		positionReceived = true;
		invalidate();
	}

	/**
	 * The camera's view angles in degrees (its horizontal angle is the long side of the picture)
	 * and the angle around the direction within which navigation shows no arrow.
	 */
	public void setViewAngles(float horizontal, float vertical, int navigationAngle) {
		horizontalViewAngle = horizontal;
		verticalViewAngle = vertical;
		this.navigationAngle = navigationAngle;
		invalidate();
	}

	public void setIgnoreVerticalDataRadius(int radius) {
		ignoreVerticalDataRadius = radius;
		invalidate();
	}

	public void setDirection(int azimuth, int pitch) {
		this.azimuth = azimuth;
		this.pitch = pitch;
		invalidate();
	}

	/**
	 * -180 to 180 degrees, positive to the right of the direction.
	 */
	private float getAngleToDirection(POI poi) {
		// Java's % keeps the sign of the dividend; adding 540 makes the value positive before the
		// second %. E.g. POI at 10, direction 350: (-340 + 540) % 360 - 180 = 20, which is 20
		// degrees to the right.
		return ((poi.getAzimuth() - azimuth) % 360 + 540) % 360 - 180;
	}

	private boolean isInRadius(POI poi) {
		// A maxRadius of 0 means no limit.
		return maxRadius == 0 || poi.getDistanceFloat() <= maxRadius;
	}

	/**
	 * Where the POI is drawn, or null when it does not lie in view.
	 */
	private PointF getPosition(POI poi) {
		// The longer side of the view gets the horizontal view angle, which belongs to the long
		// side of the picture.
		boolean portrait = getHeight() > getWidth();
		float widthAngle = portrait ? verticalViewAngle : horizontalViewAngle;
		float heightAngle = portrait ? horizontalViewAngle : verticalViewAngle;
		float angle = getAngleToDirection(poi);
		if (!positionReceived || !isInRadius(poi) || Math.abs(angle) > widthAngle / 2) {
			return null;
		}
		// Near POIs are placed at eye level: within ignoreVerticalDataRadius, their elevation
		// counts as 0.
		float elevation = poi.getDistanceFloat() <= ignoreVerticalDataRadius ? 0 : poi.getElevation();
		// Degrees map linearly to pixels, and screen y grows downward. E.g. width 1080 and
		// widthAngle 40: an angle of 10 gives x = 540 + 270 = 810. Height 1920, heightAngle 60,
		// elevation 5 and pitch 0 give y = 960 - 160 = 800.
		return new PointF(getWidth() / 2f + angle / widthAngle * getWidth(), getHeight() / 2f - (elevation - pitch) / heightAngle * getHeight());
	}

	private float getIconRadius() {
		// Also the tap area in onTouchEvent, so the drawn size and the hit size stay equal.
		return 16 * density;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!positionReceived) {
			return;
		}
		float r = getIconRadius();
		// the farthest first, so that nearer POIs lie on top
		for (int i = pois.size() - 1; i >= 0; i--) {
			POI poi = pois.get(i);
			PointF position = getPosition(poi);
			if (position == null) {
				continue;
			}
			// An iconResId of 0 means no icon; then a circle in the POI's colour is drawn instead.
			Drawable icon = poi.getIconResId() != 0 ? getContext().getResources().getDrawable(poi.getIconResId()) : null;
			if (icon != null) {
				icon.setBounds((int) (position.x - r), (int) (position.y - r), (int) (position.x + r), (int) (position.y + r));
				icon.draw(canvas);
			}
			else {
				paint.setColor(parseColor(poi.getColor()));
				canvas.drawCircle(position.x, position.y, r, paint);
			}
			paint.setColor(Color.WHITE);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(poi.getLabel(), position.x, position.y + r + paint.getTextSize(), paint);
			canvas.drawText(poi.getDistanceText(), position.x, position.y + r + 2 * paint.getTextSize(), paint);
		}
		// The arrow is shown only when the first POI (the nearest after sortPOIs) lies outside
		// half the navigation angle.
		if (navigation && !pois.isEmpty() && Math.abs(getAngleToDirection(pois.get(0))) > navigationAngle / 2f) {
			boolean right = getAngleToDirection(pois.get(0)) > 0;
			float x = right ? getWidth() - 8 * density : 8 * density;
			// The base is drawn tip pixels inward from x, so the point sits at x near the screen
			// edge and faces outward.
			float tip = right ? 24 * density : -24 * density;
			Path arrow = new Path();
			arrow.moveTo(x, getHeight() / 2f);
			arrow.lineTo(x - tip, getHeight() / 2f - 16 * density);
			arrow.lineTo(x - tip, getHeight() / 2f + 16 * density);
			arrow.close();
			paint.setColor(Color.WHITE);
			canvas.drawPath(arrow, paint);
		}
		drawRadar(canvas);
	}

	/**
	 * The radar in the upper right corner: the user in the middle, the direction up, the view
	 * angle as a lighter sector, a dot per POI within the radius.
	 */
	private void drawRadar(Canvas canvas) {
		float radius = 48 * density;
		float cx = getWidth() - radius - 8 * density;
		float cy = radius + 8 * density;
		paint.setColor(0x99000000);
		canvas.drawCircle(cx, cy, radius, paint);
		paint.setColor(0x55FFFFFF);
		float widthAngle = getHeight() > getWidth() ? verticalViewAngle : horizontalViewAngle;
		// Canvas angles start at 3 o'clock and run clockwise, so -90 is up. The sector is centred
		// there with the view angle as its width.
		canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90 - widthAngle / 2, widthAngle, true, paint);
		for (POI poi : pois) {
			// maxRadius is the divisor below. With 0 there is no scale, so no dots are drawn.
			if (!isInRadius(poi) || maxRadius == 0) {
				continue;
			}
			double angle = Math.toRadians(getAngleToDirection(poi));
			// E.g. 500 m with maxRadius 1000 puts the dot halfway out, 24 dp from the centre.
			float distance = poi.getDistanceFloat() / maxRadius * radius;
			paint.setColor(parseColor(poi.getColor()));
			// sin for x and -cos for y put 0 degrees straight up and positive angles to the right.
			canvas.drawCircle(cx + (float) Math.sin(angle) * distance, cy - (float) Math.cos(angle) * distance, 3 * density, paint);
		}
		paint.setColor(Color.WHITE);
		canvas.drawCircle(cx, cy, 3 * density, paint);
	}

	private static int parseColor(String color) {
		try {
			return Color.parseColor(color);
		}
		catch (RuntimeException e) { // unknown or empty
			return Color.RED;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Claiming ACTION_DOWN is what makes the view receive the ACTION_UP of the same gesture.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			float r = getIconRadius();
			// the nearest first, as it is drawn on top
			for (POI poi : pois) {
				PointF position = getPosition(poi);
				// A square hit area of the icon radius around the drawn position.
				if (position != null && Math.abs(event.getX() - position.x) <= r && Math.abs(event.getY() - position.y) <= r) {
					((AR) getContext()).setVisibleScrollView(poi.getTitle(), poi.getDescription());
					return true;
				}
			}
		}
		return super.onTouchEvent(event);
	}
}
