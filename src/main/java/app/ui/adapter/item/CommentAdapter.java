package app.ui.adapter.item;

import android.widget.TextView;

import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;

import app.model.Comment;
import app.ui.binding.AbstractChannelInfoBinding;

import java.util.NoSuchElementException;

import y0.y.c.q.d;

/**
 * Shows comments; rows match by full equality and count as unchanged when their content is equal.
 */
public final class CommentAdapter extends BaseListAdapter<Comment, AbstractChannelInfoBinding> {
    public static final d<Comment> DIFF_CALLBACK = new d<Comment>() {
        @Override
        public boolean a(Comment comment, Comment comment2) {
            g.e(comment, "oldItem");
            g.e(comment2, "newItem");
            return g.a(comment, comment2);
        }

        @Override
        public boolean b(Comment comment, Comment comment2) {
            g.e(comment, "oldItem");
            g.e(comment2, "newItem");
            return g.a(comment.content, comment2.content);
        }
    };

    public CommentAdapter() {
        super(R.layout.item_comment, DIFF_CALLBACK);
    }

    @Override
    public void bindData(AbstractChannelInfoBinding abstractChannelInfoBinding, Comment comment, int i) {
        g.e(abstractChannelInfoBinding, "<this>");
        g.e(comment, "item");
        TextView nameText = abstractChannelInfoBinding.nameText;
        String name = comment.name;
        g.e(name, "$this$first");
        // A comment with an empty name throws here, so every comment must have a name of at least
        // one character.
        if (name.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        // The avatar shows only the first character of the name; for "Ann" it shows "A".
        nameText.setText(String.valueOf(name.charAt(0)));
        abstractChannelInfoBinding.dateText.setText(comment.name);
        abstractChannelInfoBinding.ratingBar.setRating(comment.rating);
        abstractChannelInfoBinding.countText.setText(comment.date);
        abstractChannelInfoBinding.genreText.setText(comment.content);
        // Avatar tint alternates by position: even rows use the primary colour and odd rows the
        // secondary, so 0 and 2 match and 1 differs.
        abstractChannelInfoBinding.nameText.setBackgroundTintList(y0.i.d.b.h.a(i % 2 == 0 ? abstractChannelInfoBinding.k.getResources() : abstractChannelInfoBinding.k.getResources(), i % 2 == 0 ? R.color.color_primary : R.color.color_secondary, null));
    }
}
