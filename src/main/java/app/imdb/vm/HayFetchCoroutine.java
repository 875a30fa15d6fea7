/*
 * Runs on Dispatchers.IO as the child coroutine that findImdbHay launches. It downloads hayBaseUrl
 * plus the query and a slash. It then reads the result attribute from the first element matched by
 * the shared CSS query that has that attribute, and hands the value back to ImdbViewModel. The
 * value is first stored through updateQueryFrom, which publishes it only when it is non-empty. It
 * then goes to parseImdb, which starts the second fetch for title, poster and plot.
 */
package app.imdb.vm;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import org.jsoup.Jsoup;

@DebugMetadata(c = "net.qualaria.fastmovies.vms.ImdbVM$findImdbHay$1$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
final class HayFetchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Stays 0 because the body has no suspension point, so invokeSuspend rejects any other value.
    int label;
    final ImdbViewModel viewModel;
    final String query;
    final Activity activity;

    HayFetchCoroutine(ImdbViewModel viewModel, String query, Activity activity, Continuation<? super HayFetchCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.query = query;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh copy holding the same view model, query and activity; invokeSuspend never
        // reads the receiver, so it is dropped.
        return (Continuation<Unit>) (Continuation) new HayFetchCoroutine(this.viewModel, this.query, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((HayFetchCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            // A nonzero label would mean this single-step body is being resumed after it already
            // ran.
            throw new IllegalStateException(e.a.a.a.a(-167276407909052L));
        }
        // Rethrows a failed start result before any network work begins.
        ResultKt.throwOnFailure(result);
        try {
            // maxBodySize(0) lifts jsoup's body size cap and the timeout is 60000 ms. With
            // ignoreHttpErrors an error page is still parsed, so a page without a match gives an
            // empty string from attr rather than an exception.
            String found = Jsoup.connect(this.viewModel.getHayBaseUrl() + this.query + "/").userAgent(ImdbViewModel.getUserAgent(this.viewModel)).header(e.a.a.a.a(-167078839413436L), e.a.a.a.a(-167151853857468L)).maxBodySize(0).timeout(60000).ignoreHttpErrors(true).followRedirects(true).get()
                    .select(this.viewModel.getCssQuery()).attr(ImdbViewModel.getResultAttribute(this.viewModel));
            Intrinsics.checkNotNullExpressionValue(found, e.a.a.a.a(-167216278366908L));
            ImdbViewModel.updateQueryFrom(this.viewModel, found);
            this.viewModel.parseImdb(this.activity, found);
            return Unit.INSTANCE;
        } catch (Exception ignored) {
            return Unit.INSTANCE;
        }
    }
}
