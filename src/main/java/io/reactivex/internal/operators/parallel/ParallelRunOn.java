/*
 * Moves each rail of a ParallelFlowable onto a scheduler worker. The plain and conditional rail
 * subscribers share BaseRunOnSubscriber, which receives the upstream signals and records them in
 * the done, error and cancelled fields. It uses its inherited AtomicInteger as a work-in-progress
 * counter, so only the signal that takes the counter from zero starts a pass. Because it is a
 * Runnable, the subscriber object itself can be scheduled.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T>{

	public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {

		@Override
		public final void run() {
			throw null;
		}

		@Override
		public final void onSubscribe(Subscription s) {
		    if (SubscriptionHelper.validate(this.upstream, s)) {
		        this.upstream = s;
		        throw null;
		    }
		}
	}

	public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T>  {

		@Override
		public final void run() {
			throw null;
		}

		@Override
		public final void onSubscribe(Subscription s) {
		    if (SubscriptionHelper.validate(this.upstream, s)) {
		        this.upstream = s;
		        throw null;
		    }
		}

	
	}

	public abstract static class BaseRunOnSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription, Runnable {

		@Override
		public final void onComplete() {
		    // Signals after a terminal event are ignored; in onError, a late error goes to the
		    // global plugin handler instead.
		    if (done) {
		        return ;
		    }
		    done = true;
		    if (getAndIncrement() == 0) {
		        throw null;
		    }
		}

		@Override
		public final void onError(Throwable t) {
		    if (done) {
		        RxJavaPlugins.onError(t);
		        return;
		    }
		    // The error is stored before the volatile flag is set. A thread that sees done as true is
		    // therefore guaranteed to see error.
		    error = t;
		    done = true;
		    if (getAndIncrement() == 0) {
		        throw null;
		    }
		}

		@Override
		public final void onNext(T t) {
		    if (done) {
		        return ;
		    }
		    throw null;
		}

		@Override
		public final void request(long n) {
		    if (SubscriptionHelper.validate(n)) {
		        BackpressureHelper.add(null, n);
		        if (getAndIncrement() == 0) {
		            throw null;
		        }
		    }
		}

		@Override
		public final void cancel() {
		    // The flag makes repeated cancel calls cancel upstream only once.
		    if (!cancelled) {
		        cancelled = true;
		        upstream.cancel();
		        throw null;
		    }
		}

		/**
		 * Volatile so that a write by the thread delivering upstream signals is seen by other
		 * threads, which the ordering in onError relies on.
		 */
		public volatile boolean done;

		public Subscription upstream;

		public Throwable error;

		/**
		 * Volatile for the same cross-thread visibility as done.
		 */
		public volatile boolean cancelled;

		public int consumed;

	}

	public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {

	}

}
