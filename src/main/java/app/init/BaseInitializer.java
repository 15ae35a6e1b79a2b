/*
 * Abstract subclass of ContextComponent that adds no members of its own.
 */
package app.init;

public abstract class BaseInitializer extends component.ContextComponent {

}
