/*
 * RecyclerView adapter whose rows use the item_buy_butt_in layout, with a product preview inside
 * each row. newViewHolder wraps the row in ViewHolder, which binds the preview container.
 * bindViewHolder then builds a ProductBlock over that container and binds the product to it. Every
 * item must be a PreviewProduct, because the item is cast without a check.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.ui.sd.deprecated.product.ProductBlock;
import com.obneno.sns.util.binding.ViewHolderCreator;

public class BuyButtInAdapter extends BaseClickableRecyclerAdapter {

   @Override
   public RecyclerView.ViewHolder newViewHolder(View view) {
      return createHolder(view);
   }

   /**
    * Bind data to view. View from layout by layout id.
    *
    * @param viewHolder view holder
    * @param item       data item
    */
   @Override
   public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
      bindProduct((ViewHolder) viewHolder, (PreviewProduct) item);
   }

   public void bindProduct(ViewHolder viewHolder, PreviewProduct product) {
      // ViewHolderCreator.create is called on every bind instead of keeping a block in the holder,
      // and the block renders the product into the container.
      ViewHolderCreator.create(ProductBlock.class, viewHolder.rl_preview_product)
              .bind(product);
   }

   public ViewHolder createHolder(View view) {
      return new ViewHolder(view);
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_buy_butt_in;
   }

   /**
    * Being protected, this constructor can only be called from this package or from subclasses.
    */
   protected BuyButtInAdapter() {
      super(null);
   }

   public static class ViewHolder extends RecyclerView.ViewHolder {
      /**
       * This container is the root view that ProductBlock is built over on each bind.
       */
      @Bind(R.id.rl_preview_product) RelativeLayout rl_preview_product;

      public ViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }

   }
}
