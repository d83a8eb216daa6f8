/*
 * Base RecyclerView adapter for the content area of a horizontal table. It keeps a list of
 * ITableContent items, inflates one layout for every row and leaves binding to subclasses through
 * bindItem. The holder type is found by reflection on each superclass's generic arguments, walking
 * up from the runtime class, and is then built through its View constructor. If no holder type is
 * found or construction fails, a plain BaseViewHolder is used. Binding goes through getItem, so an
 * out-of-range position gives bindItem null instead of throwing.
 */
package com.synolix.microcard_shop.widget.tabhorizontal.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 横向表格 content区域的适配器基类，继承自{@link RecyclerView.Adapter}
 */
public abstract class BaseContentAdapter<VH extends BaseViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Set on every onCreateViewHolder call from the parent's context. inflateItemView relies on
     * it, so it is null until the first holder is created.
     */
    protected LayoutInflater inflater;

    protected int layoutRes;

    /**
     * Owned by the adapter: refreshData copies the caller's elements into this list rather than
     * keeping the caller's list.
     */
    protected List<ITableContent> items = new ArrayList<>();

    public BaseContentAdapter(@LayoutRes int layoutId) {
        // A zero id is ignored, which leaves layoutRes at its default of 0.
        if (layoutId != 0) {
            layoutRes = layoutId;
        }
    }

    /**
     * 通过反射使用范型中的类来创建ViewHolder实例，失败时返回null。
     * 非静态内部类会把当前适配器作为第一个构造参数。
     *
     * @param view  view将会作为实例的构造方法参数传递并构造实例
     */
    @SuppressWarnings("unchecked")
    private VH createGenericKInstance(Class clazz, View view) {
        try {
            // 非静态内部类的构造方法需要外部类实例
            if (clazz.isMemberClass() && !Modifier.isStatic(clazz.getModifiers())) {
                // An inner class constructor takes the enclosing instance first. The lookup uses
                // the runtime adapter class, so it only matches a holder declared directly in that
                // class; any other case ends in null.
                Constructor<VH> constructor = clazz.getDeclaredConstructor(getClass(), View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(this, view);
            } else {
                Constructor<VH> constructor = clazz.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Each reflection failure is only printed, and null tells createViewHolder to fall back to
        // BaseViewHolder.
        return null;
    }

    /**
     * 在clazz父类的范型参数中查找BaseViewHolder的子类
     *
     * @param clazz 要检查其父类范型的类
     */
    @SuppressWarnings("unchecked")
    private Class getInstancedGenericKClass(Class clazz) {
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            // For MyAdapter extends BaseContentAdapter<MyHolder>, MyHolder is returned. A
            // type-variable argument matches neither branch and is skipped.
            for (Type mType : types) {
                if (mType instanceof Class) {
                    if (BaseViewHolder.class.isAssignableFrom((Class<?>) mType)) {
                        return (Class<?>) mType;
                    }
                } else if (mType instanceof ParameterizedType) {
                    // A generic holder such as Holder<T> is matched by its raw class.
                    Type rawType = ((ParameterizedType) mType).getRawType();
                    if (rawType instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) rawType)) {
                        return (Class<?>) rawType;
                    }
                }
            }
        }
        return null;
    }


    protected VH createViewHolder(View view) {
        Class clazz;
        Class viewHolderClass = null;
        // Stops at the first class whose superclass arguments name a holder class. Object's
        // superclass is null, which ends the walk.
        for (clazz = getClass(); viewHolderClass == null && clazz != null; clazz = clazz
                .getSuperclass()) {
            viewHolderClass = getInstancedGenericKClass(clazz);
        }
        BaseViewHolder viewHolder;
        if (viewHolderClass == null) {
            viewHolder = new BaseViewHolder(view);
        } else {
            viewHolder = createGenericKInstance(viewHolderClass, view);
        }
        return (VH) (viewHolder == null ? new BaseViewHolder(view) : viewHolder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 获得对应位置的数据，越界时返回null
     */
    public ITableContent getItem(@IntRange(from = 0) int position) {
        // Both -1 and items.size() return null.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }


    /**
     * 更新数据
     */
    public void refreshData(List<ITableContent> data) {
        // Null data keeps the current items but still triggers a full refresh.
        if (data != null) {
            items.clear();
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // 这里使用getitem避免position引起的越界
        bindItem(holder, getItem(position));
    }

    /**
     * VH的绑定，data可能为null
     */
    protected abstract void bindItem(@NonNull VH holder, ITableContent data);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflateItemView(layoutRes, parent);
        return createViewHolder(itemView);
    }

    protected View inflateItemView(@LayoutRes int resId, ViewGroup parent) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from the XML apply.
        return inflater.inflate(resId, parent, false);

    }


}
