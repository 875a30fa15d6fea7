package app.imdb.vm;

import android.app.Activity;

import kotlin.d0.j.a.f_2;
import kotlin.d0.j.a.k_2;
import kotlin.g0.c.p;
import kotlin.r;
import kotlin.z;

import kotlinx.coroutines.j0;

/**
 * Finds a result with a selector built from the query, stores it as the current query when found,
 * then passes it to parseImdb.
 */
@f_2(c = "net.qualaria.fastmovies.vms.ImdbVM$searchImdb$1$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
final class SearchFetchCoroutine extends k_2 implements p<j0, kotlin.d0.d_2<? super z>, Object> {
    int label;
    final ImdbViewModel viewModel;
    final String query;
    final Activity activity;

    SearchFetchCoroutine(ImdbViewModel imdbViewModel, String str, Activity activity, kotlin.d0.d_2<? super SearchFetchCoroutine> dVar) {
        super(2, (kotlin.d0.d_2) dVar);
        this.viewModel = imdbViewModel;
        this.query = str;
        this.activity = activity;
    }

    @Override
    public final kotlin.d0.d_2<z> a(Object obj, kotlin.d0.d_2<?> dVar) {
        return (kotlin.d0.d_2<z>) (kotlin.d0.d_2) new SearchFetchCoroutine(this.viewModel, this.query, this.activity, (kotlin.d0.d_2) dVar);
    }

    @Override
    public final Object l(j0 j0Var, kotlin.d0.d_2<? super z> dVar) {
        return ((SearchFetchCoroutine) (Object) a(j0Var, dVar)).n(z.a);
    }

    @Override
    public final Object n(Object obj) {
        kotlin.d0.i.b_2.c();
        if (this.label != 0) {
            throw new IllegalStateException(e.a.a.a.a(-170549172988604L));
        }
        r.b(obj);
        try {
            // The query text becomes part of the selector, so characters with meaning in CSS
            // selectors change what is matched. Any exception is caught below.
            String str = j.a.c_2.a(ImdbViewModel.getSearchBaseUrl(this.viewModel) + this.query + e.a.a.a.a(-170128266193596L)).b(ImdbViewModel.getUserAgent(this.viewModel)).c(e.a.a.a.a(-170300064885436L), e.a.a.a.a(-170373079329468L)).f(0).d(60000).a(true).e(true).get()
                    .B0(e.a.a.a.a(-170437503838908L) + this.query + ")").c(ImdbViewModel.getResultAttribute(this.viewModel));
            kotlin.g0.d.k_2.d(str, e.a.a.a.a(-170489043446460L));
            // An empty result skips the query update. parseImdb is still called but returns at
            // once for an empty string.
            if (str.length() > 0) {
                ImdbViewModel imdbViewModel = this.viewModel;
                ImdbViewModel.updateQueryFrom(imdbViewModel, kotlin.g0.d.k_2.k(ImdbViewModel.getSiteBaseUrl(imdbViewModel), str));
            }
            this.viewModel.parseImdb(this.activity, str);
            return z.a;
        } catch (Exception unused) {
            return z.a;
        }
    }
}
