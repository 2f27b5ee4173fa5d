package app.rx.schedulers;

import io.reactivex.internal.schedulers.m_2;
import io.reactivex.internal.schedulers.n_2;
import io.reactivex.t_2;

import java.util.concurrent.Callable;

/**
 * 描述: 线程辅助类
 */

public final class Schedulers {
    /**
     * These are fixed once, when the class loads. main and newThread have no getter here.
     */
    static final t_2 mainScheduler;
    static final t_2 computationScheduler;
    static final t_2 ioScheduler;
    static final t_2 singleScheduler;
    static final t_2 newThreadScheduler;

    // 默认实例由各 Holder 延迟创建，并交给插件钩子初始化
    static {
        // Each Callable touches its Holder class only inside call(). By JVM class-init rules, a
        // scheduler instance is built the first time call() runs, not when this block runs.
        mainScheduler = te.a_2.h(new MainCallable());
        computationScheduler = te.a_2.e(new ComputationCallable());
        ioScheduler = te.a_2.f(new IoCallable());
        // single is taken directly, with no Callable or Holder step like the others.
        singleScheduler = n_2.f();
        newThreadScheduler = te.a_2.g(new NewThreadCallable());
    }

    static final class ComputationCallable implements Callable<t_2> {
        @Override
        public t_2 call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    /**
     * Lazy-holder pattern: the instance is created once, on first access, and class init makes
     * this thread-safe.
     */
    static final class ComputationHolder {
        static final t_2 instance = new io.reactivex.internal.schedulers.b_2();
    }

    static final class IoCallable implements Callable<t_2> {
        @Override
        public t_2 call() throws Exception {
            return IoHolder.instance;
        }
    }

    static final class IoHolder {
        static final t_2 instance = new io.reactivex.internal.schedulers.d_2();
    }


    static final class MainCallable implements Callable<t_2> {
        @Override
        public t_2 call() throws Exception {
            return MainHolder.instance;
        }
    }

    static final class MainHolder {
        static final t_2 instance = new m_2();
    }


    static final class NewThreadCallable implements Callable<t_2> {
        @Override
        public t_2 call() throws Exception {
            return NewThreadHolder.instance;
        }
    }

    static final class NewThreadHolder {
        static final t_2 instance = new io.reactivex.internal.schedulers.e_2();
    }


    /**
     * 获取计算调度器（经插件钩子处理）
     */
    public static t_2 computation() {
        // computation() and io() pass the stored scheduler through te.a_2 on every call, so the
        // two may return different objects.
        return te.a_2.r(computationScheduler);
    }

    /**
     * 获取IO调度器（经插件钩子处理）
     */
    public static t_2 io() {
        return te.a_2.t(ioScheduler);
    }

    /**
     * Unlike computation() and io(), this returns the stored field as is.
     */
    public static t_2 single() {
        return singleScheduler;
    }
}
