/*
 * Turns a stream of motion events on one axis into fling requests for a FlingController. For each
 * source, device and axis it caches the minimum and maximum fling velocity in flingLimits, reusing
 * them until one of those three changes. Each event feeds a VelocityTracker; before API 34,
 * rotary-encoder samples are also kept in a per-tracker ring buffer in WeakRegistry.cache and
 * their velocity estimated here. The scaled velocity stops a running fling when limits were
 * refreshed or the direction flips, and starts a clamped fling once it reaches the minimum.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Map;

public final class FlingVelocityTracker2 {
	public VelocityTracker velocityTracker;
	public float lastVelocity;
	public int lastAxis;
	public int lastSource;
	public int lastDeviceId;
	public final Context context;
	public final FlingController scroller;
	/**
	 * Slot 0 is the minimum and slot 1 the maximum fling velocity; a minimum of Integer.MAX_VALUE
	 * means flinging is unsupported for the current input and also turns tracking off.
	 */
	public final int[] flingLimits = {Integer.MAX_VALUE, 0};

	public FlingVelocityTracker2(Context context, FlingController flingController) {
		// Starting at -1 forces a limit refresh on the first event unless its source, device and
		// axis all equal -1.
		this.lastAxis = -1;
		this.lastSource = -1;
		this.lastDeviceId = -1;
		this.context = context;
		this.scroller = flingController;
	}

	public final void addMovement(MotionEvent motionEvent, int axis) {
		int source = motionEvent.getSource();
		int deviceId = motionEvent.getDeviceId();
		// Limits depend on source, device and axis, so they are refetched only when one of these
		// differs from the previous event.
		boolean limitsStale = (this.lastSource == source && this.lastDeviceId == deviceId && this.lastAxis == axis) ? false : true;
		int[] iArr = this.flingLimits;
		if (limitsStale) {
			Context context = this.context;
			// This variable holds the SDK level first and is then overwritten with the minimum
			// velocity.
			int scaledMinimumFlingVelocity = Build.VERSION.SDK_INT;
			ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
			if (scaledMinimumFlingVelocity >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				scaledMinimumFlingVelocity = ViewConfigurationApi34.getMinimumFlingVelocity(viewConfiguration, motionEvent.getDeviceId(), axis, motionEvent.getSource());
			} else {
				InputDevice device = InputDevice.getDevice(motionEvent.getDeviceId());
				// A missing device, or one without this axis for this source, gets an unreachable
				// minimum, which disables flinging.
				if (device != null && device.getMotionRange(axis, motionEvent.getSource()) != null) {
					Resources resources = context.getResources();
					int identifier = -1;
					// Only a rotary encoder scroll reads the dedicated rotary dimension.
					if (motionEvent.getSource() == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) {
						identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
					}
					// -1 means no rotary lookup was made, so the standard scaled minimum applies;
					// 0 means getIdentifier found no such resource, which disables flinging, as
					// does a negative dimension.
					if (identifier == -1) {
						scaledMinimumFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
					} else if (identifier == 0) {
						scaledMinimumFlingVelocity = Integer.MAX_VALUE;
					} else {
						int minVelocity = resources.getDimensionPixelSize(identifier);
						scaledMinimumFlingVelocity = minVelocity >= 0 ? minVelocity : Integer.MAX_VALUE;
					}
				} else {
					scaledMinimumFlingVelocity = Integer.MAX_VALUE;
				}
			}
			iArr[0] = scaledMinimumFlingVelocity;
			int scaledMaximumFlingVelocity = Build.VERSION.SDK_INT;
			if (scaledMaximumFlingVelocity >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				scaledMaximumFlingVelocity = ViewConfigurationApi34.getMaximumFlingVelocity(viewConfiguration, motionEvent.getDeviceId(), axis, motionEvent.getSource());
			} else {
				InputDevice device2 = InputDevice.getDevice(motionEvent.getDeviceId());
				if (device2 != null && device2.getMotionRange(axis, motionEvent.getSource()) != null) {
					Resources resources2 = context.getResources();
					int identifier2 = -1;
					if (motionEvent.getSource() == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) {
						identifier2 = resources2.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
					}
					if (identifier2 == -1) {
						scaledMaximumFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
					} else if (identifier2 == 0) {
						scaledMaximumFlingVelocity = Integer.MIN_VALUE;
					} else {
						int maxVelocity = resources2.getDimensionPixelSize(identifier2);
						scaledMaximumFlingVelocity = maxVelocity >= 0 ? maxVelocity : Integer.MIN_VALUE;
					}
				} else {
					scaledMaximumFlingVelocity = Integer.MIN_VALUE;
				}
			}
			iArr[1] = scaledMaximumFlingVelocity;
			// Stored only after both limits are refreshed, so the next event with the same triple
			// skips the lookups.
			this.lastSource = source;
			this.lastDeviceId = deviceId;
			this.lastAxis = axis;
		}
		// For unsupported input the else branch recycles the tracker, so none is kept while such
		// input continues.
		if (iArr[0] != Integer.MAX_VALUE) {
			if (this.velocityTracker == null) {
				this.velocityTracker = VelocityTracker.obtain();
			}
			VelocityTracker velocityTracker = this.velocityTracker;
			velocityTracker.addMovement(motionEvent);
			int sdkInt = Build.VERSION.SDK_INT;
			if (sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE && motionEvent.getSource() == InputDevice.SOURCE_ROTARY_ENCODER) {
				// Before API 34 rotary encoder samples are recorded in a ring buffer of 20 entries
				Map cache = WeakRegistry.cache;
				// The ring state is keyed by the tracker object, so it is created on the first
				// rotary event and read again below.
				if (!cache.containsKey(velocityTracker)) {
					RotaryVelocityState newState = new RotaryVelocityState();
					newState.axisValues = new float[20];
					newState.eventTimes = new long[20];
					newState.velocity = 0.0f;
					newState.count = 0;
					newState.index = 0;
					cache.put(velocityTracker, newState);
				}
				RotaryVelocityState state = (RotaryVelocityState) cache.get(velocityTracker);
				long[] eventTimes = state.eventTimes;
				long eventTime = motionEvent.getEventTime();
				int count = state.count;
				// A pause of more than 40ms starts a new gesture
				if (count != 0 && eventTime - eventTimes[state.index] > 40L) {
					state.count = 0;
					state.velocity = 0.0f;
					count = 0;
				}
				// The index advances before writing, so it always points at the newest sample;
				// count saturates at 20 and older slots are overwritten, e.g. after 21 events
				// index is 1 and count 20.
				int index = state.index = (state.index + 1) % 20;
				if (count != 20) {
					count++;
					state.count = count;
				}
				state.axisValues[index] = motionEvent.getAxisValue(MotionEvent.AXIS_SCROLL);
				eventTimes[state.index] = eventTime;
			}
			// Units of 1000 give per-second values; the rotary estimate below is per millisecond
			// and is multiplied by 1000 to match.
			velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
			RotaryVelocityState rotaryState = (RotaryVelocityState) WeakRegistry.cache.get(velocityTracker);
			if (rotaryState != null) {
				float[] axisValues = rotaryState.axisValues;
				long[] eventTimes = rotaryState.eventTimes;
				int count = rotaryState.count;
				float velocity;
				if (count >= 2) {
					int lastIndex = rotaryState.index;
					count--;
					// start is the oldest kept sample: with index 5 and count 3, count becomes 2
					// and start = (5 + 20 - 2) % 20 = 3, covering slots 3, 4 and 5.
					int start = (lastIndex + 20 - count) % 20;
					long lastTime = eventTimes[lastIndex];
					long startTime;
					int remaining;
					// Drop samples older than 100ms before the latest one
					while (true) {
						startTime = eventTimes[start];
						remaining = rotaryState.count;
						if (lastTime - startTime <= 100L) {
							break;
						}
						remaining--;
						rotaryState.count = remaining;
						start++;
						start %= 20;
					}
					if (remaining >= 2) {
						// With exactly two samples the velocity is the newer axis value over the
						// time gap, e.g. 3 over 15 ms gives 0.2 per ms, 200 per second; equal
						// times give 0 instead of dividing by zero.
						if (remaining == 2) {
							start++;
							int next = start % 20;
							long nextTime = eventTimes[next];
							if (startTime == nextTime) {
								velocity = 0.0f;
							} else {
								velocity = axisValues[next] / (nextTime - startTime);
							}
						} else {
							// Impulse-based estimate over the remaining samples
							float work = 0.0f;
							int j = 0;
							int samples = 0;
							float sign;
							while (true) {
								int limit = rotaryState.count - 1;
								sign = 1.0f;
								if (j >= limit) {
									break;
								}
								int position = j + start;
								long time = eventTimes[position % 20];
								int nextPosition = (position + 1) % 20;
								if (eventTimes[nextPosition] != time) {
									samples++;
									if (work < 0.0f) {
										sign = -1.0f;
									}
									// work acts as accumulated energy, so its signed square root
									// of twice its magnitude is the velocity before this sample.
									float previousVelocity = sign * (float) Math.sqrt(Math.abs(work) * 2.0f);
									float currentVelocity = axisValues[nextPosition] / (eventTimes[nextPosition] - time);
									work += Math.abs(currentVelocity) * (currentVelocity - previousVelocity);
									if (samples == 1) {
										work *= 0.5f;
									}
								}
								j++;
							}
							// The final estimate takes the same signed square root of the
							// accumulated work.
							velocity = (work < 0.0f ? -1.0f : sign) * (float) Math.sqrt(Math.abs(work) * 2.0f);
						}
					} else {
						velocity = 0.0f;
					}
				} else {
					velocity = 0.0f;
				}
				float velocityPerSecond = velocity * 1000.0f;
				rotaryState.velocity = velocityPerSecond;
				// Clamps to the same Float.MAX_VALUE bound passed to computeCurrentVelocity,
				// capping infinities from overflow.
				if (velocityPerSecond < -Float.MAX_VALUE) {
					rotaryState.velocity = -Float.MAX_VALUE;
				} else if (velocityPerSecond > Float.MAX_VALUE) {
					rotaryState.velocity = Float.MAX_VALUE;
				}
			}
			float f = 0.0f;
			if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				f = VelocityTrackerApi34.getAxisVelocity(velocityTracker, axis);
			} else if (axis == MotionEvent.AXIS_X) {
				f = velocityTracker.getXVelocity();
			} else if (axis == MotionEvent.AXIS_Y) {
				f = velocityTracker.getYVelocity();
			} else {
				// Before API 34 only X and Y come from the framework tracker; the scroll axis uses
				// the rotary estimate and any other axis reads 0.
				RotaryVelocityState state = (RotaryVelocityState) WeakRegistry.cache.get(velocityTracker);
				if (state != null && axis == MotionEvent.AXIS_SCROLL) {
					f = state.velocity;
				}
			}
			// Despite the name, this value keeps its sign; the controller's scale is applied
			// before comparing with the limits.
			float abs = this.scroller.getVelocityScale() * f;
			float signum = Math.signum(abs);
			// A refreshed limit set or a direction reversal stops the fling; a zero velocity does
			// not count as a reversal.
			if (limitsStale || !(signum == Math.signum(this.lastVelocity) || signum == 0.0f)) {
				this.scroller.stopFling();
			}
			// Below the minimum nothing starts and lastVelocity keeps its previous value.
			if (Math.abs(abs) < iArr[0]) {
				return;
			}
			// Clamps into the range from minus to plus the maximum, e.g. 9000 with a maximum of
			// 8000 becomes 8000.
			float max = Math.max(-iArr[1], Math.min(abs, iArr[1]));
			// Records a velocity only when the fling actually started, so a refused fling leaves
			// no direction for reversal checks.
			this.lastVelocity = this.scroller.startFling(max) ? max : 0.0f;
		} else if (this.velocityTracker != null) {
			this.velocityTracker.recycle();
			this.velocityTracker = null;
		}
	}
}
