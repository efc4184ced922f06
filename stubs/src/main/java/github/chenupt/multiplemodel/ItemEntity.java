// Stand-in for MultipleModel's ItemEntity: one item of a model list, holding its content (here a page's fragment).
package github.chenupt.multiplemodel;

public class ItemEntity<T> {

	private final T content;

	public ItemEntity(T content) {
		this.content = content;
	}

	public T getContent() {
		return content;
	}
}
