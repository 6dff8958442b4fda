/*
 * Lists comments in item_comment rows. The diff treats comments with the same content text as the
 * same row and uses full equality to detect changes, and each bind fills in an initial letter, the
 * comment's fields and a tint that alternates by position.
 */
package app.ui.adapter.item;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;

import app.model.Comment;
import app.ui.binding.AbstractChannelInfoBinding;

import java.util.NoSuchElementException;

import androidx.recyclerview.widget.DiffUtil;
import androidx.core.content.res.ResourcesCompat;

public final class CommentAdapter extends BaseListAdapter<Comment, AbstractChannelInfoBinding> {
    public static final DiffUtil.ItemCallback<Comment> DIFF_CALLBACK = new DiffUtil.ItemCallback<Comment>() {
        @Override
        public boolean areContentsTheSame(Comment comment, Comment comment2) {
            Intrinsics.checkNotNullParameter(comment, "oldItem");
            Intrinsics.checkNotNullParameter(comment2, "newItem");
            return Intrinsics.areEqual(comment, comment2);
        }

        @Override
        public boolean areItemsTheSame(Comment comment, Comment comment2) {
            Intrinsics.checkNotNullParameter(comment, "oldItem");
            Intrinsics.checkNotNullParameter(comment2, "newItem");
            // Two comments with equal content count as one row, so a comment whose content changes
            // is handled as a removal plus an insertion.
            return Intrinsics.areEqual(comment.content, comment2.content);
        }
    };

    public CommentAdapter() {
        super(R.layout.item_comment, DIFF_CALLBACK);
    }

    @Override
    public void bindData(AbstractChannelInfoBinding abstractChannelInfoBinding, Comment comment, int i) {
        Intrinsics.checkNotNullParameter(abstractChannelInfoBinding, "<this>");
        Intrinsics.checkNotNullParameter(comment, "item");
        TextView nameText = abstractChannelInfoBinding.nameText;
        String name = comment.name;
        Intrinsics.checkNotNullParameter(name, "$this$first");
        // A comment with an empty name throws NoSuchElementException here, so every name must be
        // non-empty.
        if (name.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        // Shows only the first character of the name; for example, "Sam" becomes "S".
        nameText.setText(String.valueOf(name.charAt(0)));
        abstractChannelInfoBinding.dateText.setText(comment.name);
        abstractChannelInfoBinding.ratingBar.setRating(comment.rating);
        abstractChannelInfoBinding.countText.setText(comment.date);
        abstractChannelInfoBinding.genreText.setText(comment.content);
        // Even positions get color_primary and odd positions color_secondary; for example,
        // position 3 gives 3 % 2 = 1, which is secondary. Both branches read the same Resources.
        abstractChannelInfoBinding.nameText.setBackgroundTintList(ResourcesCompat.getColorStateList(i % 2 == 0 ? abstractChannelInfoBinding.getRoot().getResources() : abstractChannelInfoBinding.getRoot().getResources(), i % 2 == 0 ? R.color.color_primary : R.color.color_secondary, null));
    }
}
