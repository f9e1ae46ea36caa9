/*
 * An empty public class with no fields, methods or behaviour.
 */
package cn.com.elbelio;

public class DataBindingTriggerClass {
}
