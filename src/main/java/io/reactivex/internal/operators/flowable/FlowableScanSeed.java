/*
 * Flowable operator whose ScanSeedSubscriber is at once the upstream's subscriber and the
 * downstream's subscription. Terminal signals funnel into drain, which uses the inherited
 * AtomicInteger as a work-in-progress counter, so only one caller at a time goes past it. A
 * volatile done flag stops signals from being handled after termination.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

	 public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
		  public Subscription upstream;
		  public final void drain()
		  {
			    // A non-zero previous value means another call is already draining; the increment
			    // records the extra pass for that call, and this call returns.
			    int missed = getAndIncrement();
			    if (missed != 0)
			    {
			      return; 
			    } throw null;
		  }
		  
		  @Override
		  public final void cancel()
		  {
			    this.upstream.cancel();
			    if (getAndIncrement() == 0) {
			      throw null;
			    }
		  }
		  
		  @Override
		  public final void onSubscribe(Subscription s)
		  {
			    if (SubscriptionHelper.validate(this.upstream, s)) {
			      this.upstream = s;
			      throw null;
			    }
		  }
		  
		  @Override
		  public final void onComplete()
		  {
			    if (this.done) {
			      return;
			    }
			    this.done = true;
			    drain();
		  }
		  
		  @Override
		  public final void onError(Throwable t)
		  {
			    if (this.done)
			    {
			      // A second error after termination cannot go downstream, so it is reported to
			      // the global plugin handler instead of being lost.
			      RxJavaPlugins.onError(t);
			      return;
			    }
			    this.done = true;
			    drain();
		  }
		  
		  @Override
		  public final void onNext(T t)
		  {
			    if (this.done) {
			      return;
			    }
			    try
			    {
			      throw null;
			    }
			    catch (Throwable ex)
			    {
			      // Fatal errors such as VirtualMachineError are rethrown; for any other error,
			      // upstream is cancelled first so that no further items arrive while the error is
			      // delivered.
			      Exceptions.throwIfFatal(ex);
			      this.upstream.cancel();
			      onError(ex);
			    }
		  }

		  @Override
		  public final void request(long n) {
			    if (SubscriptionHelper.validate(n)) {
			      BackpressureHelper.add(null, n);
			      throw null;
			    }
		  }
		  public volatile boolean done;
	}
	
	protected FlowableScanSeed() {
		super(null);

	}

	@Override
	public final void subscribeActual(Subscriber s)
	  {
	    try
	    {
	      throw null;
	    }
	    catch (Throwable e)
	    {
	      Exceptions.throwIfFatal(e);
	      // EmptySubscription.error calls onSubscribe before onError, as Reactive Streams requires
	      // of every subscriber.
	      EmptySubscription.error(e, s);
	    }
	  }
}
