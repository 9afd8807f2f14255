/*
 * Reacts to two activity lifecycle events through one callback object exposed as instance. When a
 * matching activity is created while LifecycleHolder.isPending is set, it reads a path from the
 * launching intent, raises a per-path counter in CacheStore, logs timing and sends two
 * AnalyticsTracker3 events. When an activity stops and ActivityStack reports none left, it cancels
 * the job held in LifecycleHolder.job and launches a new flow-based job in its place. The two
 * callbacks share state only through LifecycleHolder.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityLifecycleTracker {

    /**
     * Only onActivityCreated and onActivityStopped have bodies; the other five callbacks are
     * empty.
     */
    val instance = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val className = activity.localClassName
            // The test is a substring match on localClassName, so any activity whose name contains
            // the value passes.
            if (className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                // The flag is cleared at the end whether or not the intent carried the extra, so
                // at most one created activity is handled each time the flag is set.
                if (LifecycleHolder.isPending) {
                    val intent = activity.intent

                    val extraKey = LifecycleHolder.extraKey
                    if (intent.hasExtra(extraKey) && LifecycleHolder.isPending) {
                        // Clearing the flag before any further work means this body runs once per
                        // time the flag is set.
                        LifecycleHolder.isPending = false
                        // getStringExtra can return null, and Kotlin string concatenation then
                        // puts the text "null" into the keys built below.
                        val cachedPath = intent.getStringExtra(extraKey)
                        val sourceRef: String? = intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                        val keyPrefix = LifecycleHolder.keyPrefix
                        val flagKey: String = keyPrefix + cachedPath + AppUtils.getSourceName()

                        val flagIndex: Int = CacheStore.keyIndex(flagKey) + 1

                        val pathSegment = StringBuilder().let { it.append(cachedPath) }

                        // The builder is passed before the suffix is appended below, so when this
                        // call runs it holds only the cached path.
                        TimingLogger.log(
                            byteArrayOf(),
                            byteArrayOf(),
                            pathSegment,
                            flagIndex
                        )

                        pathSegment.let { it.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) }
                        val pathIntermediate: String = pathSegment.toString() + AppUtils.getSourceName()

                        AppUtils.validateArgs(
                            pathIntermediate,
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        )

                        CacheStore.store(keyPrefix + cachedPath + AppUtils.getSourceName(), flagIndex)

                        val eventKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        // This comparison is reused by the second event to choose one of its
                        // arguments.
                        val isCurrentSource = cachedPath == LifecycleHolder.defaultSource
                        val sourceTag: String = if (isCurrentSource)
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        else
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                        // The fourth slot carries the tag chosen above; the array is spread into
                        // varargs.
                        val names = arrayOfNulls<String>(4)
                        names[0] = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        names[1] = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        names[2] = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        names[3] = sourceTag

                        AnalyticsTracker3.sendEvent(eventKey, *names)

                        AnalyticsTracker3.sendEvent(
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            if (isCurrentSource)
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            else
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            if (sourceRef == StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            else
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // This also clears the flag on the path where the intent lacked the extra.
                    LifecycleHolder.isPending = false
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + ActivityStack.activities().size
            // isEmpty is true only when activities remain, so despite its name the branch below
            // runs only when the stack is empty.
            val isEmpty = if (ActivityStack.hasActivities()) {
                ActivityStack.activities().isNotEmpty()
            } else {
                false
            }
            // No activity left: restart the background job
            if (!isEmpty) {
                // Cancelling and nulling the previous job before the launch keeps at most one job
                // from this callback stored in LifecycleHolder.job.
                val jobBefore = LifecycleHolder.job
                if (jobBefore != null) {
                    IdentityHashUtil.cancel(jobBefore)
                }
                LifecycleHolder.job = null

                val jobScopeCtx = AppUtils.createScope(AppContextHolder.getApplication())
                val foreverPatternDispatcher = ProcessInfo
                val channelDispatcherNum = DelayedCleanupLambda
                val threePatternSourceRaw: Int = 3
                // The flow is assembled inside out: BlockFlow over CountdownProducer, wrapped with
                // ChatConfig.config, then SuspendBlockDelegate, SuspendWrapper with
                // FinishSuspendLambda, and TransformingFlow with TickCallbackLambda.
                val rawFlow1 = BlockFlow(CountdownProducer(threePatternSourceRaw, null))
                val coroutineDispatcher = DispatcherHolder.dispatcher
                val reflectedFlow = IdentityHashUtil.wrap(rawFlow1, ChatConfig.config)
                val channel = ChannelStepLambda(null, null)

                val suspendDelegate = SuspendBlockDelegate(reflectedFlow, channel)
                val flowCollector = SuspendWrapper(suspendDelegate, FinishSuspendLambda(channelDispatcherNum, null))
                val tickCallback = TickCallbackLambda(foreverPatternDispatcher, null)

                // The job is launched in the scope created from the application, and it is stored
                // so the next empty-stack stop can cancel it.
                val collectedJob = IdentityHashUtil.launch(TransformingFlow(flowCollector, tickCallback), jobScopeCtx)

                LifecycleHolder.job = collectedJob
            }
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
