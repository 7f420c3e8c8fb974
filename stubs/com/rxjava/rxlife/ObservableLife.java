// Stand-in for RxLife's ObservableLife (not served): subscribes on the main thread's side and
// disposes the subscription when its LifecycleOwner is destroyed.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public final void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            private Disposable disposable;
            private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) dispose();
            };

            private void dispose() {
                disposable.dispose();
                owner.getLifecycle().removeObserver(lifecycleObserver);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                owner.getLifecycle().addObserver(lifecycleObserver);
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                owner.getLifecycle().removeObserver(lifecycleObserver);
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                owner.getLifecycle().removeObserver(lifecycleObserver);
                observer.onComplete();
            }
        });
    }
}
