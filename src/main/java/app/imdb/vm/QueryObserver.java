/*
 * Observable property that backs ImdbViewModel's query and forwards each non-empty assignment to
 * the currentQuery LiveData with postValue.
 */
package app.imdb.vm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class QueryObserver extends ObservableProperty {
    final Object initialValue;
    final ImdbViewModel viewModel;

    public QueryObserver(Object initialValue, Object value, ImdbViewModel viewModel) {
        super(value);
        this.initialValue = initialValue;
        this.viewModel = viewModel;
    }

    // Publishes every non-empty new value
    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, e.a.a.a.a(-170961489849020L));
        CharSequence query = (String) newValue;
        // afterChange runs on every assignment, even when the value is unchanged, so the same
        // query is posted again. An empty string is stored but not posted.
        if (query.length() > 0) {
            ImdbViewModel.getCurrentQueryMutable(viewModel).postValue(query);
        }
    }
}
