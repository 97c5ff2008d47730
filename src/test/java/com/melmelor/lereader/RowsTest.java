package com.melmelor.lereader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseIntArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmelor.lereader.bean.CommentOptionBean;
import com.melmelor.lereader.util.AdSequenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class RowsTest extends AppTest {
    /** Layouts the app hands adapters whose binding class names another layout. */
    private static final Map<String, String> LAYOUTS = Map.of(
            "IndexAdapter", "item_read_index", "IndexChapterAdapter", "item_book_index");
    /**
     * Left out: SearchTagAdapter (count and bind bodies missing, nothing creates it), LibraryHeaderAdapter (nothing
     * creates it; its one constructor gives no layout), GiftRankSectionAdapter (nothing creates it; it registers no
     * row layout), SelectPhotoDialog's AvatarAdapter (bind body missing).
     */
    private static final Set<String> LEFT = Set.of("SearchTagAdapter", "LibraryHeaderAdapter", "GiftRankSectionAdapter", "AvatarAdapter");
    /** Item types of adapters typed Object. */
    private static final Map<String, Class<?>> ITEMS = Map.of("ReportOptionAdapter", CommentOptionBean.class);
    private static final Map<Class<?>, Object> VALUES = new HashMap<>();
    private final Map<Class<?>, Object> owners = new HashMap<>();
    private AppCompatActivity activity;

    // A row of every list adapter of the app (each view type of a multi-type one) binds an item of its type.
    @Test
    public void everyAdapterBindsARow() throws Exception {
        ActivityController<AppCompatActivity> controller = track(Robolectric.buildActivity(AppCompatActivity.class));
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        for (Object[] kv : new Object[][]{{String.class, "a"}, {int.class, 1}, {Integer.class, 1}, {long.class, 1L},
                {Long.class, 1L}, {float.class, 1f}, {Float.class, 1f}, {double.class, 1d}, {Double.class, 1d}}) {
            VALUES.put((Class<?>) kv[0], kv[1]);
        }
        List<Class<?>> classes = new ArrayList<>();
        Path root = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = root.relativize(p).toString();
                if (!name.endsWith(".class") || new File("target/aar-classes", name).exists()) continue;
                try {
                    classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, getClass().getClassLoader()));
                } catch (Throwable ignored) {
                }
            }
        }
        // Ad rows show a loaded ad, as the app inserts them only then.
        AdSequenceManager.INSTANCE.loadAllAd();
        settle(200);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Class<?> a : classes) {
            if (!RecyclerView.Adapter.class.isAssignableFrom(a) || FragmentStateAdapter.class.isAssignableFrom(a)
                    || Modifier.isAbstract(a.getModifiers()) || LEFT.contains(a.getSimpleName())) continue;
            // The base just below RecyclerView.Adapter (BRVAH's, the app's or a banner's) names the item type first.
            Class<?> base = a;
            while (base.getSuperclass() != RecyclerView.Adapter.class) base = base.getSuperclass();
            Type[] args = resolve(a, base);
            Class<?> type = ITEMS.getOrDefault(a.getSimpleName(), args.length > 0 && base != a ? raw(args[0]) : listElement(a));
            String layout = LAYOUTS.getOrDefault(a.getSimpleName(), bindingLayout(args));
            int layoutId = layout == null ? 0 : activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            List<Integer> viewTypes = new ArrayList<>();
            if (BaseMultiItemQuickAdapter.class.isAssignableFrom(a)) {
                Method m = BaseMultiItemQuickAdapter.class.getDeclaredMethod("getLayouts");
                m.setAccessible(true);
                try {
                    SparseIntArray layouts = (SparseIntArray) m.invoke(create(a, new ArrayList<>(), layoutId));
                    for (int i = 0; i < layouts.size(); i++) viewTypes.add(layouts.keyAt(i));
                    if (viewTypes.isEmpty()) failed.add(a.getName() + ": no row layouts");
                } catch (Exception e) {
                    failed.add(a.getName() + ": " + e);
                }
            } else {
                viewTypes.add(null);
            }
            boolean concrete = type != null && !type.isInterface() && !Modifier.isAbstract(type.getModifiers());
            for (Integer viewType : viewTypes) {
                List<String> errors = new ArrayList<>(List.of("no item of type " + type));
                for (Class<?> c : concrete ? List.<Class<?>>of(type) : classes) {
                    if (type == null || type == Object.class || !type.isAssignableFrom(c) || c.isInterface()
                            || Modifier.isAbstract(c.getModifiers())) continue;
                    try {
                        Object item = item(c, 0);
                        if (viewType != null && !ofViewType((MultiItemEntity) item, viewType)) continue;
                        bind(a, layoutId, item);
                        errors = null;
                        bound++;
                        break;
                    } catch (Throwable e) {
                        Throwable cause = root(e);
                        // A candidate of another item type fails the row's cast of its item.
                        if (cause instanceof ClassCastException && cause.getMessage().startsWith("class " + c.getName() + " ")) continue;
                        errors.add(c.getSimpleName() + ": " + cause + " at " + Arrays.stream(cause.getStackTrace())
                                .filter(s -> s.getClassName().startsWith("com.melmelor")).findFirst().orElse(cause.getStackTrace()[0]));
                    }
                }
                if (errors != null) failed.add(a.getName() + (viewType == null ? "" : " [" + viewType + "]") + errors);
            }
        }
        assertTrue(failed.size() + " failed, " + bound + " bound:\n" + String.join("\n", failed), failed.isEmpty() && bound > 0);
    }

    /** Creates the adapter as its owner does, gives it the item, and binds the row a RecyclerView creates for it. */
    private void bind(Class<?> a, int layoutId, Object item) throws Exception {
        List<Object> rows = new ArrayList<>(List.of(item));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = create(a, rows, layoutId);
        boolean given = false;
        for (Method m : a.getMethods()) {
            if (m.getName().matches("setList|setData|setDatas|setNewInstance") && m.getParameterCount() == 1
                    && m.getParameterTypes()[0].isAssignableFrom(ArrayList.class) && !given) {
                m.invoke(adapter, rows);
                given = true;
            }
        }
        // A plain adapter reads its items and context from fields its owner sets.
        for (Field f : a.getFields()) {
            if (f.get(adapter) != null || Modifier.isFinal(f.getModifiers())) continue;
            if (f.getType() != Object.class && f.getType().isAssignableFrom(ArrayList.class)) {
                f.set(adapter, f.getGenericType() instanceof ParameterizedType ? rows : new ArrayList<>());
            }
            if (f.getType().isInstance(activity)) f.set(adapter, activity);
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the first int field that makes the item report the view type. */
    private static boolean ofViewType(MultiItemEntity item, int viewType) throws IllegalAccessException {
        for (Class<?> k = item.getClass(); k != Object.class && item.getItemType() != viewType; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.getType() != int.class || Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                int was = f.getInt(item);
                f.setInt(item, viewType);
                if (item.getItemType() == viewType) return true;
                f.setInt(item, was);
            }
        }
        return item.getItemType() == viewType;
    }

    /** An item as the backend sends one: texts "a", numbers 1 (not resource ids), lists empty, nested beans alike. */
    private Object item(Class<?> c, int depth) throws Exception {
        if (VALUES.containsKey(c)) return VALUES.get(c);
        Object o = create(c, new ArrayList<>(), 1);
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                Object now = f.get(o);
                // Resource ids and asset names (*Res, *ResId, *File) are the app's own, left as the bean sets them.
                if (f.getName().matches("(?i).*(res|resid|file)")) continue;
                if (now == null || now instanceof Number && ((Number) now).doubleValue() == 0) {
                    f.set(o, value(f.getGenericType(), depth + 1, new ArrayList<>(), 1, null));
                }
            }
        }
        return o;
    }

    /** Builds with the constructor of fewest parameters that succeeds. */
    @SuppressWarnings("unchecked")
    private <T> T create(Class<?> c, List<Object> rows, int number) throws Exception {
        Constructor<?>[] constructors = c.getDeclaredConstructors();
        Arrays.sort(constructors, Comparator.comparingInt(Constructor::getParameterCount));
        Exception last = new InstantiationException(c.getName());
        for (Constructor<?> k : constructors) {
            Type[] types = k.getGenericParameterTypes().length == k.getParameterCount()
                    ? k.getGenericParameterTypes() : k.getParameterTypes();
            Object[] values = new Object[types.length];
            try {
                for (int i = 0; i < values.length; i++) values[i] = value(types[i], 1, rows, number, c.getEnclosingClass());
                k.setAccessible(true);
                return (T) k.newInstance(values);
            } catch (Exception e) {
                last = e;
            }
        }
        throw last;
    }

    /**
     * A value of the type: the rows for a list, the number for an int, the activity where a context is asked for,
     * the owner (set up in the activity) for an inner class's outer instance, a view model as the activity holds one.
     */
    @SuppressWarnings("unchecked")
    private Object value(Type type, int depth, List<Object> rows, int number, Class<?> outer) throws Exception {
        Class<?> t = raw(type);
        if (t == int.class) return number;
        if (VALUES.containsKey(t)) return VALUES.get(t);
        if (t.isPrimitive() || t == Boolean.class) return t == char.class ? 'a' : false;
        if (t != Object.class && t.isAssignableFrom(ArrayList.class)) return rows;
        if (t.isAssignableFrom(HashMap.class)) return new HashMap<>();
        if (t.isEnum()) return t.getEnumConstants()[0];
        if (t.isInstance(activity) && t != Object.class) return activity;
        if (t.isInstance(activity.getApplication())) return activity.getApplication();
        if (ViewModel.class.isAssignableFrom(t)) return new ViewModelProvider(activity).get((Class<ViewModel>) t);
        if (t.isAssignableFrom(MutableLiveData.class) && type instanceof ParameterizedType) {
            return new MutableLiveData<>(value(((ParameterizedType) type).getActualTypeArguments()[0], depth, new ArrayList<>(), 1, null));
        }
        if (t == outer) return owner(t);
        return depth < 3 && t.getName().startsWith("com.melmelor") && !t.isInterface() ? item(t, depth) : null;
    }

    /** The screen that owns an inner adapter: an activity set up, a fragment added to the activity. */
    private Object owner(Class<?> c) throws Exception {
        if (!owners.containsKey(c)) {
            if (Activity.class.isAssignableFrom(c)) {
                owners.put(c, track(Robolectric.buildActivity(c.asSubclass(Activity.class))).setup().get());
            } else {
                owners.put(c, create(c, new ArrayList<>(), 0));
                // Each fragment is shown in a host activity; one that can't show without its screen's arguments is only created.
                for (Lifecycle.State state : new Lifecycle.State[]{Lifecycle.State.RESUMED, Lifecycle.State.CREATED}) {
                    if (!Fragment.class.isAssignableFrom(c)) break;
                    ActivityController<AppCompatActivity> host = track(Robolectric.buildActivity(AppCompatActivity.class));
                    host.get().setTheme(R.style.AppTheme);
                    Fragment fragment = create(c, new ArrayList<>(), 0);
                    try {
                        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                                .setMaxLifecycle(fragment, state).commitNow();
                        owners.put(c, fragment);
                        break;
                    } catch (Exception e) {
                        // The fragment that failed to show is taken out, so that its activity ends later without it.
                        host.get().getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                    }
                }
            }
        }
        return owners.get(c);
    }

    private static Throwable root(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e;
    }

    /** The type arguments the adapter gives the base class, with type variables resolved. */
    private static Type[] resolve(Class<?> c, Class<?> base) {
        Map<TypeVariable<?>, Type> env = new HashMap<>();
        for (Class<?> k = c; k != base; k = k.getSuperclass()) {
            if (!(k.getGenericSuperclass() instanceof ParameterizedType)) continue;
            Type[] given = ((ParameterizedType) k.getGenericSuperclass()).getActualTypeArguments();
            TypeVariable<?>[] vars = k.getSuperclass().getTypeParameters();
            for (int i = 0; i < vars.length; i++) env.put(vars[i], env.getOrDefault(given[i], given[i]));
        }
        return Arrays.stream(base.getTypeParameters()).map(v -> env.getOrDefault(v, v)).toArray(Type[]::new);
    }

    private static Class<?> raw(Type t) {
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        if (t instanceof TypeVariable) return raw(((TypeVariable<?>) t).getBounds()[0]);
        return (Class<?>) t;
    }

    /** A plain adapter's item type: the element type of the list it is handed or holds. */
    private static Class<?> listElement(Class<?> a) {
        List<Type> lists = new ArrayList<>();
        for (Constructor<?> k : a.getConstructors()) lists.addAll(Arrays.asList(k.getGenericParameterTypes()));
        for (Field f : a.getDeclaredFields()) lists.add(f.getGenericType());
        for (Type t : lists) {
            if (t instanceof ParameterizedType && List.class.isAssignableFrom(raw(t))) {
                return raw(((ParameterizedType) t).getActualTypeArguments()[0]);
            }
        }
        return null;
    }

    /** The layout of the binding class the adapter's rows hold (ItemFooBinding: item_foo). */
    private static String bindingLayout(Type[] args) {
        for (Type t : args) {
            if (t instanceof ParameterizedType) {
                String inner = bindingLayout(((ParameterizedType) t).getActualTypeArguments());
                if (inner != null) return inner;
            } else if (t instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) t) && t != ViewDataBinding.class) {
                return ((Class<?>) t).getSimpleName().replaceAll("Binding$", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            }
        }
        return null;
    }
}
