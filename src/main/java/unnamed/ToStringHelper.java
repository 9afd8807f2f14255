/*
 * Builds a description of the form className{name=value...} from entries held in a singly linked
 * list. addObject and addInt link a new ValueHolder after tail and return this, so calls can be
 * chained. head is an empty node whose own fields are never printed, so toString starts at
 * head.next and keeps insertion order.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 字符串构造辅助类（用于生成对象描述信息）
 */
public final class ToStringHelper {
    // 类名
    public final String className;
    // 值持有者链表头节点（用于存储属性信息）
    public final ValueHolder head = new ValueHolder(null);
    // 值持有者链表尾节点（指向最后一个属性）
    public ValueHolder tail = head;

    // 构造方法（第二个参数未使用）
    public ToStringHelper(String className, DefaultConstructorMarker unused) {
        this.className = className;
    }

    /** 生成对象字符串描述 */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(this.className).append('{');
        String separator = "";
        for (ValueHolder valueHolder = head.next; valueHolder != null; valueHolder = valueHolder.next) {
            Object value = valueHolder.value;
            // 添加属性分隔符
            builder.append(separator);
            // The separator is appended before it is reassigned. The first entry therefore gets
            // none, and each later entry gets the string StringDecoder returns.
            separator = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 添加属性名（非空时）
            if (valueHolder.name != null) {
                builder.append(valueHolder.name).append('=');
            }
            // 处理数组类型值（使用Arrays.deepToString格式化）
            if ((value != null) && value.getClass().isArray()) {
                Object[] objectArray = {value};
                String arrayString = Arrays.deepToString(objectArray);
                builder.append(arrayString, 1, arrayString.length() - 1);
            } else {
                // A null value prints as null.
                builder.append(value);
            }
        }
        return builder.append('}').toString();
    }

    /** 添加对象类型属性（返回当前实例支持链式调用） */
    public ToStringHelper addObject(String name, Object object) {
        // 封装为ValueHolder并加入链表
        ValueHolder valueHolder = new ValueHolder(null);
        // Links the new node after the old tail, then moves tail to it, which keeps insertion
        // order.
        tail = tail.next = valueHolder;
        tail.value = object;
        tail.name = name;
        return this;
    }

    /** 添加int类型属性 */
    public ToStringHelper addInt(String name, int value) {
        // 转换为字符串后调用addObject
        return this.addObject(name, String.valueOf(value));
    }

    /** 值持有者（链表结构用于存储属性信息） */
    public static final class ValueHolder {
        public String name;    // 属性名
        public Object value;   // 属性值
        public ValueHolder next;  // 下一个节点

        public ValueHolder(DefaultConstructorMarker unused) {}
    }
}
