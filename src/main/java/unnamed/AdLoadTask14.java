/*
 * Shows the next ad from a cache manager's waterfall for a captured activity and request code,
 * unless the manager reports itself connected or has no waterfall. When the app config is ready,
 * it first refreshes the bid selector's atomic ready and pending flags and its track state from
 * the page config and the manager's destroyed flag, then posts that state. In every case where the
 * waterfall exists, it then posts a ReportEventTask to the main thread and calls showAd. The time
 * spent in each stage is passed to TimingLogger.logSlow whenever it exceeds that stage's
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

/**
 * The constructor captures all three fields, and they are final, so each run uses the same
 * manager, activity and request code.
 */
public final class AdLoadTask14 implements Runnable {
	@Override
	public final void run() {
		AdCacheManager manager = loadContext;
		Activity activity = this.activity;
		int requestCode = this.requestCode;
		// A null manager throws NullPointerException here, before any state is touched.
		Objects.requireNonNull(manager);
		long startTime = System.currentTimeMillis();
		// The whole show path is skipped when isConnected returns true or loaderHolder is null;
		// only the total-time check at the end still runs.
		if (!manager.isConnected()) {
			AdWaterfall waterfall = manager.loaderHolder;
			if (waterfall != null) {
				AdPositionLoader positionLoader = manager.bidSelector;
				String adType = manager.adType;
				String placement = waterfall.getPlacement();
				Objects.requireNonNull(positionLoader);
				long readyStart = System.currentTimeMillis();
				// When config is not ready, all bid selector updates are skipped, but the report
				// and showAd below still happen.
				if (!AppInitializer.getConfig().isReady()) {
					long readyElapsed = System.currentTimeMillis() - readyStart;
					if (readyElapsed > 1765441377792L) {
						TimingLogger.logSlow(readyElapsed, "", System.out);
					}
				} else {
					long stateStart = System.currentTimeMillis();
					boolean readyNow = positionLoader.ready.get();
					boolean pendingNow = positionLoader.pending.get();
					// The block is skipped only when both ready and pending are already true; if
					// ready is false, initialize is called before the loading work.
					if (!readyNow || !pendingNow) {
						if (!readyNow) {
							StringDecoder2.decode(new byte[] {}, new byte[] {});
							positionLoader.recordTiming();
							positionLoader.initialize();
						} else {
							StringDecoder2.decode(new byte[] {}, new byte[] {});
							positionLoader.recordTiming();
						}
						long afterDecodeStart = System.currentTimeMillis();
						StringDecoder2.decode(new byte[] {}, new byte[] {});
						positionLoader.recordTiming();
						long loadStart = System.currentTimeMillis();
						AdLoader loader = manager.getLoader();
						AdContainer2 container = manager.getPositionConfig();
						String holderKey;
						// With no loader holder the key stays empty, which sends control to the
						// branch at 66, where only timing is measured.
						if (manager.getLoaderHolder() != null) {
							holderKey = manager.getLoaderHolder().getPlacement();
						} else {
							holderKey = "";
						}
						// The loader is marked as loading before the caption check, so this
						// happens even when the state update below is skipped.
						positionLoader.markLoading(1, positionLoader.extractId(container));
						// A null caption means only timing is measured; pending stays unset, so a
						// later run can enter this block again.
						if (positionLoader.state.getCaption() == null) {
							StringDecoder2.decode(new byte[] {}, new byte[] {});
							positionLoader.recordTiming();
							long measured = TimingLogger.measure(new byte[] {}, new byte[] {}, positionLoader, loadStart);
							if (measured > 1765441377793L) {
								TimingLogger.logSlow(measured, "", System.out);
							}
						} else if (TextUtils.isEmpty(holderKey)) {
							long measured = TimingLogger.measure(new byte[] {}, new byte[] {}, positionLoader, loadStart);
							if (measured > 1765441377793L) {
								TimingLogger.logSlow(measured, "", System.out);
							}
						} else {
							// Setting pending here means that, once ready is also true, later runs
							// skip the block at 37.
							positionLoader.pending.set(true);
							long uptime = SystemClock.uptimeMillis();
							positionLoader.state.setDuration(uptime);
							// Duration is overwritten on each pass, but limit is set only while it
							// is null, so it keeps the first uptime.
							if (positionLoader.state.getLimit() == null) {
								positionLoader.state.setLimit(uptime);
							}
							positionLoader.state.getDuration();
							positionLoader.state.getOffset();
							positionLoader.state.getRemaining();
							StringDecoder2.decode(new byte[] {}, new byte[] {});
							StringDecoder2.decode(new byte[] {}, new byte[] {});
							positionLoader.recordTiming();
							AdPositionConfig positionConfig = manager.getPage(holderKey)
									.getConfig();
							// A non-empty label copies all five config values; otherwise layer 1
							// sets ratio to -1 and clears path and hint, and any other layer only
							// sets ratio to 0.
							if (positionConfig != null
									&& !TextUtils.isEmpty(positionConfig.getLabel())) {
								positionLoader.state.setScale(positionConfig.getPrimaryRatio());
								positionLoader.state.setSpeed(positionConfig.getRatio());
								positionLoader.state.setRatio(positionConfig.getCountIntK());
								positionLoader.state.setPath(positionConfig.getLabel());
								positionLoader.state.setHint(positionConfig.getCountIntE());
							} else if (positionLoader.state.getLayer() == 1) {
								positionLoader.state.setRatio(-1.0);
								positionLoader.state.setPath("");
								positionLoader.state.setHint("");
							} else {
								positionLoader.state.setRatio(0.0);
							}
							// Visible is reset to false on each pass; only the
							// destroyed-with-loader case below sets it back to true.
							positionLoader.state.setVisible(false);
							long outerStart = System.currentTimeMillis();
							long innerStart = System.currentTimeMillis();
							boolean destroyed = manager.destroyed;
							long innerElapsed = System.currentTimeMillis() - innerStart;
							if (innerElapsed > 1765441377776L) {
								TimingLogger.logSlow(innerElapsed, "", System.out);
							}
							long outerElapsed = System.currentTimeMillis() - outerStart;
							if (outerElapsed > 1765441377772L) {
								TimingLogger.logSlow(outerElapsed, "", System.out);
							}
							// A destroyed manager gets count -2, with layer 4 and visible true if
							// a loader exists, or layer 3 if it does not; otherwise count comes
							// from resolveStatus on the current holder.
							if (destroyed) {
								if (loader != null) {
									positionLoader.state.setVisible(true);
									positionLoader.state.setLayer(4);
								} else {
									positionLoader.state.setLayer(3);
								}
								positionLoader.state.setCount(-2);
							} else {
								System.currentTimeMillis();
								int status = positionLoader.resolveStatus(manager.getLoaderHolder());
								positionLoader.state.setCount(status);
								System.currentTimeMillis();
								StringDecoder2.decode(new byte[] {}, new byte[] {});
								positionLoader.state.getCount();
								StringDecoder2.decode(new byte[] {}, new byte[] {});
								StringDecoder2.decode(new byte[] {}, new byte[] {});
								positionLoader.recordTiming();
							}
							// Enabled takes the current visibility only while it is unset, so the
							// first value computed sticks.
							if (positionLoader.state.getEnabled() == null) {
								TrackState trackState = positionLoader.state;
								trackState.setEnabled(trackState.isVisible());
							}
							// compareAndSet flips ready atomically, so concurrent runs cannot both
							// call initialize from here.
							if (positionLoader.ready.compareAndSet(false, true)) {
								StringDecoder2.decode(new byte[] {}, new byte[] {});
								positionLoader.recordTiming();
								positionLoader.initialize();
							}
							StringDecoder2.decode(new byte[] {}, new byte[] {});
							positionLoader.recordTiming();
							// The state is posted only after every field above has been set for
							// this pass.
							EventReporter6.postAppInfo(positionLoader.state);
							long loadElapsed = System.currentTimeMillis() - loadStart;
							if (loadElapsed > 1765441377793L) {
								TimingLogger.logSlow(loadElapsed, "", System.out);
							}
						}
						long decodeElapsed = System.currentTimeMillis() - afterDecodeStart;
						if (decodeElapsed > 1765441377793L) {
							TimingLogger.logSlow(decodeElapsed, "", System.out);
						}
					}
					long stateElapsed = System.currentTimeMillis() - stateStart;
					if (stateElapsed > 1765441377792L) {
						TimingLogger.logSlow(stateElapsed, "", System.out);
					}
					
					// 首次记录起始时间，之后只拼接计时信息
					if (positionLoader.positionType == null) {
						long uptimeMillis = SystemClock.uptimeMillis();
						StringDecoder2.decode(new byte[] {}, new byte[] {});
						StringDecoder2.decode(new byte[] {}, new byte[] {});
						StringDecoder2.decode(new byte[] {}, new byte[] {});
						positionLoader.recordTiming();
						// positionType holds the uptime of the first pass through here and is
						// never reset in this method.
						positionLoader.positionType = uptimeMillis;
					} else {
						StringBuilder builder = new StringBuilder();
						TimingLogger.appendTo(new byte[] {}, new byte[] {},
								builder, adType);
						TimingLogger.appendTo(new byte[] {}, new byte[] {},
								builder, placement);
						builder.append(StringDecoder2.decode(new byte[] {},
								new byte[] {}))
								.append(SystemClock.uptimeMillis())
								.append(StringDecoder2.decode(new byte[] {},
										new byte[] {}))
								.append(positionLoader.positionType)
								.toString();
						positionLoader.recordTiming();
					}
					
					long readyElapsed2 = System.currentTimeMillis() - readyStart;
					if (readyElapsed2 > 1765441377792L) {
						TimingLogger.logSlow(readyElapsed2, "", System.out);
					}
				}
				String adTypeName = manager.adType;
				String placementName = manager.loaderHolder.getPlacement();
				String reportTag = EventReporter6.label;
				long startDispatch = System.currentTimeMillis();
				// The report task is queued on the main thread before showAd, while showAd runs on
				// whichever thread runs this task.
				EventReporter6.runOnMainThread(new ReportEventTask(adTypeName, placementName));
				long dispatchElapsed = System.currentTimeMillis() - startDispatch;
				if (dispatchElapsed > 1765441377749L) {
					TimingLogger.logSlow(dispatchElapsed, "", System.out);
				}
				manager.loaderHolder.showAd(activity, requestCode);
			}
		}
		// The total is measured from the very start, so it includes skipped runs and the showAd
		// call.
		long totalElapsed = System.currentTimeMillis() - startTime;
		if (totalElapsed > 1765441377776L) {
			TimingLogger.logSlow(totalElapsed, "", System.out);
		}
	}

	public final AdCacheManager loadContext;
	public final Activity activity;
	public final int requestCode;

	public AdLoadTask14(AdCacheManager manager, Activity activity, int requestCode) {
		this.loadContext = manager;
		this.activity = activity;
		this.requestCode = requestCode;
	}
}
