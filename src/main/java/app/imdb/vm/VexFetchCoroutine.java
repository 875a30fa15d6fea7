package app.imdb.vm;

import android.app.Activity;

import kotlin.d0.j.a.f_2;
import kotlin.d0.j.a.k_2;
import kotlin.g0.c.p;
import kotlin.r;
import kotlin.z;

import kotlinx.coroutines.j0;

/**
 * Reads an attribute from the element matched by the CSS query on the vex page, records it as the
 * current query, then parses it.
 */
@f_2(c = "net.qualaria.fastmovies.vms.ImdbVM$findImdbVex$1$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
final class VexFetchCoroutine extends k_2 implements p<j0, kotlin.d0.d_2<? super z>, Object> {
    int label;
    final ImdbViewModel viewModel;
    final String query;
    final Activity activity;

    VexFetchCoroutine(ImdbViewModel imdbViewModel, String str, Activity activity, kotlin.d0.d_2<? super VexFetchCoroutine> dVar) {
        super(2, (kotlin.d0.d_2) dVar);
        this.viewModel = imdbViewModel;
        this.query = str;
        this.activity = activity;
    }

    @Override
    public final kotlin.d0.d_2<z> a(Object obj, kotlin.d0.d_2<?> dVar) {
        return (kotlin.d0.d_2<z>) (kotlin.d0.d_2) new VexFetchCoroutine(this.viewModel, this.query, this.activity, (kotlin.d0.d_2) dVar);
    }

    @Override
    public final Object l(j0 j0Var, kotlin.d0.d_2<? super z> dVar) {
        return ((VexFetchCoroutine) (Object) a(j0Var, dVar)).n(z.a);
    }

    @Override
    public final Object n(Object obj) {
        kotlin.d0.i.b_2.c();
        if (this.label != 0) {
            throw new IllegalStateException(e.a.a.a.a(-167942127839932L));
        }
        r.b(obj);
        try {
            // The vex base URL is joined with the query and a fixed suffix. Any failure is caught
            // below and leaves all LiveData unchanged.
            String str = j.a.c_2.a(this.viewModel.getVexBaseUrl() + this.query + e.a.a.a.a(-167688724769468L)).b(ImdbViewModel.getUserAgent(this.viewModel)).c(e.a.a.a.a(-167744559344316L), e.a.a.a.a(-167817573788348L)).f(0).d(60000).a(true).e(true).get()
                    .B0(this.viewModel.getCssQuery()).c(ImdbViewModel.getResultAttribute(this.viewModel));
            ImdbViewModel imdbViewModel = this.viewModel;
            kotlin.g0.d.k_2.d(str, e.a.a.a.a(-167881998297788L));
            // The query is recorded before the parse starts, so currentQuery updates even if the
            // parse later fails.
            ImdbViewModel.updateQueryFrom(imdbViewModel, str);
            this.viewModel.parseImdb(this.activity, str);
            return z.a;
        } catch (Exception unused) {
            return z.a;
        }
    }
}
