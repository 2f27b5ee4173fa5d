/*
 * Provides RxJava schedulers from one static class. A static block builds each default once,
 * sending most through RxJavaPlugins init hooks that may swap in a replacement, and the public
 * accessors return them.
 */
package app.rx.schedulers;

import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/**
 * 描述: 线程辅助类
 */

public final class Schedulers {
    /**
     * Fixed when the class initializes; nothing reassigns them afterwards.
     */
    static final Scheduler mainScheduler;
    static final Scheduler computationScheduler;
    static final Scheduler ioScheduler;
    static final Scheduler singleScheduler;
    static final Scheduler newThreadScheduler;

    // 默认实例由各 Holder 延迟创建，并交给插件钩子初始化
    static {
        // The single-scheduler init hook receives a callable for a SingleScheduler, which runs
        // work on one shared background thread.
        mainScheduler = io.reactivex.plugins.RxJavaPlugins.initSingleScheduler(new MainCallable());
        computationScheduler = io.reactivex.plugins.RxJavaPlugins.initComputationScheduler(new ComputationCallable());
        ioScheduler = io.reactivex.plugins.RxJavaPlugins.initIoScheduler(new IoCallable());
        // Taken directly with no hook, so single() returns a trampoline that queues work and runs
        // it on the calling thread rather than a dedicated one.
        singleScheduler = TrampolineScheduler.instance();
        newThreadScheduler = io.reactivex.plugins.RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());
    }

    /**
     * Going through a callable lets an init hook supply its own scheduler without the default ever
     * being built.
     */
    static final class ComputationCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    /**
     * The instance is built when the JVM first initializes this class, which happens only when
     * call() reads it.
     */
    static final class ComputationHolder {
        static final Scheduler instance = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.instance;
        }
    }

    static final class IoHolder {
        static final Scheduler instance = new io.reactivex.internal.schedulers.IoScheduler();
    }


    static final class MainCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return MainHolder.instance;
        }
    }

    static final class MainHolder {
        static final Scheduler instance = new SingleScheduler();
    }


    static final class NewThreadCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.instance;
        }
    }

    static final class NewThreadHolder {
        static final Scheduler instance = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }


    /**
     * 获取计算调度器（经插件钩子处理）
     */
    public static Scheduler computation() {
        // computation() and io() pass the stored scheduler through io.reactivex.plugins.RxJavaPlugins on every call, so the
        // two may return different objects.
        return io.reactivex.plugins.RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    /**
     * 获取IO调度器（经插件钩子处理）
     */
    public static Scheduler io() {
        return io.reactivex.plugins.RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    /**
     * Unlike computation() and io(), no runtime hook is applied; every call returns the same
     * trampoline instance.
     */
    public static Scheduler single() {
        return singleScheduler;
    }
}
