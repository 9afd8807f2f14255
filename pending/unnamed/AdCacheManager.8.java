package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdCacheManager {
	public static final ParamsHolder2 TAG;
	public AdTask listener;
	public String positionCode;
	public String adKey2;
	public boolean autoLoad;
	public AdConfig adConfig;
	public int positionType;
	public boolean cacheHit;
	public List<AdCallback5> listeners = new CopyOnWriteArrayList<>();
	public final AtomicBoolean finished = new AtomicBoolean();
	public final Map<String, CacheEntry> cacheEntries = new ConcurrentHashMap<>();
	public final String adSlotId;
	public final String adType;
	public AdSession session;
	public final AtomicBoolean started;

	public void loadAd(AdCallback5 callback) {
		long m1 = System.currentTimeMillis();
		listener = new AdTask(callback, listeners) {
			@Override
			public void onAdClosed() {
				long m1$ = System.currentTimeMillis();
				AdCacheManager self = AdCacheManager.this;
				long flagStart = System.currentTimeMillis();
				self.autoLoad = true;
				long elapsed = System.currentTimeMillis() - flagStart;
				if (elapsed > 1765441377776L) {
					TimingLogger.logTime(elapsed, "", System.out);
				}
				super.onAdClosed();
				long totalElapsed = System.currentTimeMillis() - m1$;
				if (totalElapsed > 1765441377771L) {
					TimingLogger.logTime(totalElapsed, "", System.out);
				}
			}

			@Override
			public void onAdFailed(String reason) {
				long m1$ = System.currentTimeMillis();
				AdCacheManager.getCacheVersion(AdCacheManager.this);
				String message = AdCacheManager.this + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason;
				if (AdCacheManager.this.isInitialized()) {
					String fallbackKey = AdCacheManager.getFallbackKey(AdCacheManager.this);
					long t11 = System.currentTimeMillis();
					if (!DebugFlags.isDebugEnabled()) {
						long elapsed = System.currentTimeMillis() - t11;
						if (elapsed > 1765441377841L) {
							TimingLogger.logTime(elapsed, "", System.out);
						}
					} else {
						StringBuilder builder = new StringBuilder();
						TimingLogger.record(new byte[]{},
								new byte[]{}, builder, fallbackKey);
						String tag = TimingLogger.finishBuilder(new byte[]{}, new byte[]{}, builder);
						PositionConfigBean bean = ConfigProvider.getBean(fallbackKey);
						if (bean != null) {
							TimingLogger.newBuilder(tag)
									.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
									.append(bean.getStgId()).toString();
						}
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						if (reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
							StringDecoder2.decode(new byte[]{}, new byte[]{});
						} else if (!reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
								&& !reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
								&& !reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
							if (!reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
									&& !reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
								if (reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
									StringDecoder2.decode(new byte[]{}, new byte[]{});
								}
							} else {
								StringDecoder2.decode(new byte[]{}, new byte[]{});
							}
						} else {
							StringDecoder2.decode(new byte[]{}, new byte[]{});
						}
						long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t11);
						if (elapsed > 1765441377841L) {
							TimingLogger.logTime(elapsed, "", System.out);
						}
					}
				}
				AdCacheManager.destroy(AdCacheManager.this);
				if (StringDecoder2.decode(new byte[]{},
						new byte[]{}).equals(reason)) {
					Objects.requireNonNull(AdCacheManager.this);
				}
				super.onAdFailed(reason);
				long elapsed = System.currentTimeMillis() - m1$;
				if (elapsed > 1765441377771L) {
					TimingLogger.logTime(elapsed, "", System.out);
				}
			}

			@Override
			public void onAdLoaded() {
				long m1$ = System.currentTimeMillis();
				AdLoader loader = AdCacheManager.this.getLoader();
				AdCacheManager self = AdCacheManager.this;
				String typeKey = PoolState.TYPE_KEY;
				long t01 = System.currentTimeMillis();
				int timeoutPeriod;
				check: {
					if (loader != null && loader.getConfig() != null
							&& StringDecoder2.decode(new byte[]{}, new byte[]{})
							.equals(loader.getConfig().getCode())) {
						bidding: {
							if (self != null) {
								if (self.isInitialized()) {
									long t03$ = System.currentTimeMillis();
									int lossNotified = loader.bidPrice == -99.0 ? 1 : 0;
									long elapsed = System.currentTimeMillis() - t03$;
									if (elapsed > 1765441377668L) {
										TimingLogger.logTime(elapsed, "", System.out);
									}
									if (lossNotified != 0) {
										long t32$ = System.currentTimeMillis();
										if (loader.canSkip()) {
											StringDecoder2.decode(new byte[]{},
													new byte[]{});
											long bidElapsed = TimingLogger.elapsedSince(new byte[]{},
													new byte[]{}, t32$);
											if (bidElapsed > 1765441377710L) {
												TimingLogger.logTime(bidElapsed, "", System.out);
											}
										} else {
											String stgId = self.getStgId();
											String adId = self.getStgId2();
											PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), loader, adId);
											AdLoader[] loaders = LoaderRegistry.findLoaders(stgId,
													self, null, true, true);
											AdLoader highEcpmLoader;
											if (loaders[0] != null) {
												PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), loaders[0], adId);
												PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), loaders[1], adId);
												if (loaders[0].getPrice()
														> loader.getPrice()) {
													StringDecoder2.decode(new byte[]{},
															new byte[]{});
													long bidElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t32$);
													if (bidElapsed > 1765441377710L) {
														TimingLogger.logTime(bidElapsed, "", System.out);
													}
													break bidding;
												}
												if (!loaders[0].equals(loader)) {
													PoolState.checkLoaderPair(StringDecoder2.decode(new byte[]{}, new byte[]{}), loader,
															loaders[0]);
													highEcpmLoader = loaders[0];
												} else {
													highEcpmLoader = loaders[1];
												}
												PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), loaders[1], adId);
											} else {
												highEcpmLoader = null;
											}
											if (self.getDelegate() instanceof CacheContract) {
												AdLoader[] cachedLoaders = ((CacheContract) self.getDelegate())
														.queryLoaders(self.getUnitId(),
														null, true);
												if (cachedLoaders != null && cachedLoaders[0] != null) {
													PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), cachedLoaders[0], adId);
													PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), cachedLoaders[1], adId);
													if (cachedLoaders[0].getPrice()
															> loader.getPrice()) {
														StringDecoder2.decode(new byte[]{}, new byte[]{});
														long bidElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{},
																t32$);
														if (bidElapsed > 1765441377710L) {
															TimingLogger.logTime(bidElapsed, "", System.out);
														}
														break bidding;
													}
													if (!cachedLoaders[0].equals(loader)) {
														if (highEcpmLoader == null || highEcpmLoader.getPrice()
																< cachedLoaders[0].getPrice()) {
															PoolState.checkLoaderPair(StringDecoder2.decode(new byte[]{},
																	new byte[]{}), loader, cachedLoaders[0]);
															highEcpmLoader = cachedLoaders[0];
														}
													} else if (cachedLoaders[1] != null && (highEcpmLoader == null
															|| highEcpmLoader.getPrice()
															< cachedLoaders[1].getPrice())) {
														highEcpmLoader = cachedLoaders[1];
													}
												}
											}
											PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), highEcpmLoader, adId);
											if (highEcpmLoader == null) {
												StringDecoder2.decode(new byte[]{},
														new byte[]{});
												StringDecoder2.decode(new byte[]{}, new byte[]{});
												loader.getPrice();
												loader.setPrice(loader.getPrice());
											} else {
												// Cap the price at one above the best competing eCPM
												double raisedEcpm = BigDecimal.valueOf(highEcpmLoader.getEcpm())
														.add(BigDecimal.valueOf(1.0)).doubleValue();
												double clamped = Math.min(loader.getPrice(),
														raisedEcpm);
												StringDecoder2.decode(new byte[]{},
														new byte[]{});
												StringDecoder2.decode(new byte[]{}, new byte[]{});
												loader.setPrice(clamped);
											}
											long bidElapsed = System.currentTimeMillis() - t32$;
											if (bidElapsed > 1765441377710L) {
												TimingLogger.logTime(bidElapsed, "", System.out);
											}
										}
									} else {
										PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), loader, "");
									}
								} else if (DebugFlags.isDebugEnabled()) {
									StringDecoder2.decode(new byte[]{}, new byte[]{});
									StringDecoder2.decode(new byte[]{}, new byte[]{});
									self.isInitialized();
								}
							}
						}
						if (PoolState.isDisconnected()
								|| PoolState.isPoolEmpty()) {
							timeoutPeriod = -1;
							long elapsed = System.currentTimeMillis() - t01;
							if (elapsed > 1765441377710L) {
								TimingLogger.logTime(elapsed, "", System.out);
							}
							break check;
						}
						timeoutPeriod = -1;
						PoolState.preload(loader, -1);
					} else {
						timeoutPeriod = -1;
					}
					long elapsed = System.currentTimeMillis() - t01;
					if (elapsed > 1765441377710L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
				}
				AdCacheManager.getCacheVersion(AdCacheManager.this);
				new StringBuilder().append(AdCacheManager.this)
						.append(StringDecoder2.decode(new byte[]{},
						new byte[]{})).append(loader != null ? loader.getMaxRetries() : timeoutPeriod).toString();
				if (AdCacheManager.this.isEcpmBelowLimit(null, loader)) {
					onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
					EventReporter6.dispatchState(loader.createTracker(), 2,
							StringDecoder2.decode(new byte[]{}, new byte[]{}));
					long elapsed = System.currentTimeMillis() - m1$;
					if (elapsed > 1765441377771L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
					return;
				}
				if (AdCacheManager.this.isInitialized()) {
					AdCacheManager.getFallbackKey(AdCacheManager.this);
					AdLoader loader1 = AdCacheManager.this.getLoader();
					long t11 = System.currentTimeMillis();
					if (!DebugFlags.isDebugEnabled()) {
						long elapsed = System.currentTimeMillis() - t11;
						if (elapsed > 1765441377840L) {
							TimingLogger.logTime(elapsed, "", System.out);
						}
					} else {
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						if (loader1 != null && loader1.createTracker() != null) {
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							loader1.createTracker().commit();
						}
						long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t11);
						if (elapsed > 1765441377840L) {
							TimingLogger.logTime(elapsed, "", System.out);
						}
					}
				}
				AdCacheManager.destroy(AdCacheManager.this);
				super.onAdLoaded();
				if (AdCacheManager.this.isConnected() && loader != null
						&& !loader.isCanceled() && !loader.hasCachedAd()
						&& loader.getState() != 0) {
					if (AdCacheManager.this.canShowSplash()) {
						AdLoaderDispatcher dispatcher = DispatcherProvider.getDispatcher();
						String key = AdCacheManager.this.adKey2;
						((DefaultLoaderDispatcher) dispatcher).registerLoader(key, loader);
					} else {
						DispatcherProvider.getFlags()
								.putLoader(AdCacheManager.this.adKey2, loader);
					}
				}
				long elapsed = System.currentTimeMillis() - m1$;
				if (elapsed > 1765441377771L) {
					TimingLogger.logTime(elapsed, "", System.out);
				}
			}

			@Override
			public void onError(AdError2 error) {
				long m1$ = System.currentTimeMillis();
				AdCacheManager.getFallbackKey(AdCacheManager.this);
				long t01 = System.currentTimeMillis();
				if (!DebugFlags.isDebugEnabled()) {
					long elapsed = System.currentTimeMillis() - t01;
					if (elapsed > 1765441377841L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
				} else {
					StringDecoder2.decode(new byte[]{}, new byte[]{});
					StringDecoder2.decode(new byte[]{},
							new byte[]{});
					StringDecoder2.decode(new byte[]{}, new byte[]{});
					if (error != null) {
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						error.getMessage();
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						error.getCode();
					}
					long elapsed = System.currentTimeMillis() - t01;
					if (elapsed > 1765441377841L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
				}
				AdCacheManager self = AdCacheManager.this;
				long t34$ = System.currentTimeMillis();
				Objects.requireNonNull(self);
				long postStart = System.currentTimeMillis();
				ThreadUtils.postOnMainThread(new AdLoadTask2(self,
						error));
				long postElapsed = System.currentTimeMillis() - postStart;
				if (postElapsed > 1765441377775L) {
					TimingLogger.logTime(postElapsed, "", System.out);
				}
				long dispatchElapsed = System.currentTimeMillis() - t34$;
				if (dispatchElapsed > 1765441377776L) {
					TimingLogger.logTime(dispatchElapsed, "", System.out);
				}
				super.onError(error);
				long totalElapsed = System.currentTimeMillis() - m1$;
				if (totalElapsed > 1765441377771L) {
					TimingLogger.logTime(totalElapsed, "", System.out);
				}
			}

			@Override
			public void onOaidSaved() {
				long m1$ = System.currentTimeMillis();
				AdCacheManager.getFallbackKey(AdCacheManager.this);
				long d1 = System.currentTimeMillis();
				if (!DebugFlags.isDebugEnabled()) {
					long elapsed = System.currentTimeMillis() - d1;
					if (elapsed > 1765441377841L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
				} else {
					StringDecoder2.decode(new byte[]{}, new byte[]{});
					StringDecoder2.decode(new byte[]{}, new byte[]{});
					long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, d1);
					if (elapsed > 1765441377841L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
				}
				ThreadUtils.postOnMainThread(new SplashLoadTask(this));
				super.onOaidSaved();
				long elapsed = System.currentTimeMillis() - m1$;
				if (elapsed > 1765441377771L) {
					TimingLogger.logTime(elapsed, "", System.out);
				}
			}
		};
		long elapsed = System.currentTimeMillis() - m1;
		if (elapsed > 1765441377775L) {
			TimingLogger.logTime(elapsed, "", System.out);
		}
	}
}
