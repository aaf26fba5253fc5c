/*
 * Computes the difference between two lists with Myers' algorithm. List sizes and item equality
 * are read only through a DiffCallbackBase. Ranges still to be split wait on a stack. For each
 * range, a forward search and a reverse search take turns over growing edit distances d until they
 * meet in a middle snake. The snake's matching run is kept as a diagonal, and the parts before and
 * after it go back on the stack. Finally the diagonals are sorted, framed by start and end
 * markers, and written into the DiffResult's status arrays, with an optional pass that pairs
 * removed items with unmatched new ones as moves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class MyersDiff {
    public static final FieldComparator comparator = new FieldComparator();

    public static DiffResult diff(DiffCallbackBase diffCallback, boolean detectMoves) {
        // 初始化变量和数据结构
        int oldSize = diffCallback.getOldSize();
        int newSize = diffCallback.getNewSize();
        
        ArrayList diagonals = new ArrayList();
        ArrayList rangesList = new ArrayList();
        DiffRange rootRange = new DiffRange();
        rootRange.oldStart = 0;
        rootRange.oldEnd = oldSize;
        rootRange.newStart = 0;
        rootRange.newEnd = newSize;
        rangesList.add(rootRange);
        
        // 最大搜索空间
        int maxDiagonalSize = oldSize + newSize + 1;
        // Sizes the search arrays by the combined list size, rounded down to an even number. For
        // example, sizes 3 and 4 give 8, so each array has 9 slots and offset is 4, and diagonal k
        // is stored at offset + k.
        int halfMaxDiagonalSize = (maxDiagonalSize / 2) << 1;
        
        // 正向和反向数组
        int[] forward = new int[halfMaxDiagonalSize + 1];
        int offset = forward.length / 2;
        int[] reverse = new int[forward.length];
        
        // 未使用的范围池
        ArrayList unusedRangesPool = new ArrayList();
        
        // 主循环
        while (!rangesList.isEmpty()) {
            // Ranges are taken from the end, so the list works as a stack and the range pushed
            // last is split next.
            DiffRange range = (DiffRange) rangesList.remove(rangesList.size() - 1);
            
            // 每一步先正向、再反向寻找中间的蛇
            Snake snake = null;
            // A range with no old or no new items cannot contain a match, so no search runs and
            // snake stays null.
            if (range.oldSize() >= 1 && range.newSize() >= 1) {
                // The snake is found within half the combined range size. For example, sizes 3 and
                // 4 allow d from 0 to 3.
                int halfSize = (range.newSize() + range.oldSize() + 1) / 2;
                // Seeding diagonal 1 lets the first step (d = 0, k = 0) start at the range's left
                // edge. reverse is seeded with the right edge in the same way.
                forward[offset + 1] = range.oldStart;
                reverse[offset + 1] = range.oldEnd;
                for (int d = 0; d < halfSize; d++) {
                    snake = diffForForwardDirection(diffCallback, range, forward, reverse, offset, d);
                    if (snake != null) {
                        break;
                    }
                    snake = diffForReverseDirection(diffCallback, range, forward, reverse, offset, d);
                    if (snake != null) {
                        break;
                    }
                }
            }
            
            if (snake != null) {
                // Only the matching run is stored. When a forward snake's x and y spans differ,
                // its first step was an edit, so the start moves by one in y or x. A reverse snake
                // already begins at its run, so its start is kept.
                if (snake.diagonalSize() > 0) { // 找到了非空对角线，保存它
                    int yDiff = snake.endY - snake.startY;
                    int xDiff = snake.endX - snake.startX;
                    if (yDiff == xDiff) {
                        diagonals.add(new Diagonal(snake.startX, snake.startY, xDiff));
                    } else if (snake.reverse) {
                        diagonals.add(new Diagonal(snake.startX, snake.startY, snake.diagonalSize()));
                    } else if (yDiff > xDiff) {
                        diagonals.add(new Diagonal(snake.startX, snake.startY + 1, snake.diagonalSize()));
                    } else {
                        diagonals.add(new Diagonal(snake.startX + 1, snake.startY, snake.diagonalSize()));
                    }
                }
                
                // 添加额外范围
                DiffRange left;
                // Range objects are reused from the pool before new ones are allocated.
                if (unusedRangesPool.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = (DiffRange) unusedRangesPool.remove(unusedRangesPool.size() - 1);
                }
                // Before the loop continues, the range is split on both sides of the snake. This
                // object becomes the part from the range's start to the snake's start.
                left.oldStart = range.oldStart;
                left.newStart = range.newStart;
                left.oldEnd = snake.startX;
                left.newEnd = snake.startY;
                rangesList.add(left);
                
                // 调整原始范围
                range.oldEnd = range.oldEnd;
                range.newEnd = range.newEnd;
                // The popped range is narrowed to the part after the snake's end, so both sides
                // are searched later.
                range.oldStart = snake.endX;
                range.newStart = snake.endY;
                rangesList.add(range);
                
            } else {
                // A range without a snake has nothing left to match, so only its object is kept
                // for reuse.
                unusedRangesPool.add(range);
            }
        }
        
        // Diagonals are found range by range, not in position order, and the passes below walk
        // them in list order.
        Collections.sort(diagonals, comparator);
        
        DiffResult diffResult = new DiffResult();
        diffResult.diagonals = diagonals;
        // The work arrays are zeroed and reused as status arrays. Their length is at least oldSize
        // + newSize, so every x and y index fits.
        diffResult.oldStatuses = forward;
        diffResult.newStatuses = reverse;
        Arrays.fill(diffResult.oldStatuses, 0);
        Arrays.fill(diffResult.newStatuses, 0);
        diffResult.callback = diffCallback;
        diffResult.oldListSize = diffCallback.getOldSize();
        diffResult.newListSize = diffCallback.getNewSize();
        diffResult.detectMoves = detectMoves;
        
        // 添加边界对角线
        Diagonal first = diagonals.isEmpty() ? null : (Diagonal) diagonals.get(0);
        // A zero-length diagonal at (0, 0) is added at the front unless one already starts there,
        // and one at (oldSize, newSize) always goes at the end. The gaps between neighbouring
        // diagonals then cover every unmatched position.
        if (first == null || first.x != 0 || first.y != 0) {
            diagonals.add(0, new Diagonal(0, 0, 0));
        }
        diagonals.add(new Diagonal(diffResult.oldListSize, diffResult.newListSize, 0));
        
        // 填充正向和反向映射
        for (Object obj : diagonals) {
            Diagonal p = (Diagonal) obj;
            for (int offset2 = 0; offset2 < p.size; offset2++) {
                int x = p.x + offset2;
                int y = p.y + offset2;
                // Each status packs the partner index above the low 4 bits, with a flag below
                // them: 1 for the same content, 2 for changed content. For example, old 3 matched
                // to new 5 with changed content stores 5 << 4 | 2 = 82 in oldStatuses[3].
                int snakeType = diffCallback.isSameContent(x, y) ? 1 : 2;
                diffResult.oldStatuses[x] = (y << 4) | snakeType;
                diffResult.newStatuses[y] = (x << 4) | snakeType;
            }
        }
        
        // 检测移动
        if (diffResult.detectMoves) {
            int posX = 0;
            for (Object obj : diagonals) {
                Diagonal posDiagonal = (Diagonal) obj;
                
                // Only positions in the gap before each diagonal are checked, and only those still
                // 0, meaning removed old items with no partner yet.
                while (posX < posDiagonal.x) {
                    if (diffResult.oldStatuses[posX] == 0) {
                        findMatchingItem(diffCallback, diagonals, diffResult.oldStatuses, diffResult.newStatuses, posX);
                    }
                    posX++;
                }
                // posX jumps past the diagonal's matched run.
                posX = posDiagonal.x + posDiagonal.size;
            }
        }
        
        return diffResult;
    }

    private static Snake diffForForwardDirection(
        DiffCallbackBase diffCallback,
        DiffRange range,
        int[] forward, int[] reverse, int offset, int d) {
        
        // Overlap is checked in the forward pass only when the size difference is odd, and in the
        // reverse pass only when it is even.
        boolean checkForSnake = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
        int delta = range.oldSize() - range.newSize();
        
        for (int k = -d; k <= d; k += 2) {
            int startX;
            int x;
            
            // At k = -d the path can only come from diagonal k + 1, a downward step where x stays
            // the same. At k = d, or when diagonal k - 1 reached at least as far, it comes from k
            // - 1, a rightward step where x grows by 1.
            if (k != -d && (k == d || forward[offset + k + 1] <= forward[offset + k - 1])) {
                startX = forward[offset + k - 1];
                x = startX + 1;
            } else {
                startX = forward[offset + k + 1];
                x = startX;
            }
            // Derives y from x and the diagonal, where k = (x - oldStart) - (y - newStart).
            int y = x - range.oldStart + range.newStart - k;
            // After a downward step, startY is the point before that step, so the snake includes
            // the edit. At d = 0 there is no earlier step.
            int startY = (d != 0 && x == startX) ? y - 1 : y;
            
            // 沿对角线前进
            while (x < range.oldEnd && y < range.newEnd && diffCallback.isSameItem(x, y)) {
                x++;
                y++;
            }
            
            // Records the furthest x that diagonal k reached in this round.
            forward[offset + k] = x;
            
            if (checkForSnake) {
                int reverseK = delta - k;
                // Reverse diagonals are counted from the range's end, so the same line is delta -
                // k. It is only valid if the reverse pass reached it in round d - 1, and the two
                // paths meet when the reverse x is not greater than the forward x.
                if (reverseK >= -d + 1 && reverseK <= d - 1 && reverse[offset + reverseK] <= x) {
                    // 找到对角线
                    Snake snake = new Snake();
                    snake.startX = startX;
                    snake.startY = startY;
                    snake.endX = x;
                    snake.endY = y;
                    snake.reverse = false;
                    return snake;
                }
            }
        }
        
        return null;
    }

    private static Snake diffForReverseDirection(
        DiffCallbackBase diffCallback,
        DiffRange range,
        int[] forward, int[] reverse, int offset, int d) {
        
        boolean checkForSnake = (range.oldSize() - range.newSize()) % 2 == 0;
        int delta = range.oldSize() - range.newSize();
        
        for (int k = -d; k <= d; k += 2) {
            int startX;
            int x;
            
            // Mirrors the forward choice. Coming from k + 1 keeps x, coming from k - 1 moves x
            // back by one, and a tie prefers k - 1.
            if (k != -d && (k == d || reverse[offset + k + 1] >= reverse[offset + k - 1])) {
                startX = reverse[offset + k - 1];
                x = startX - 1;
            } else {
                startX = reverse[offset + k + 1];
                x = startX;
            }
            // Derives y with k counted from the range's end: k = (oldEnd - x) - (newEnd - y).
            int y = range.newEnd - (range.oldEnd - x - k);
            int startY = (d != 0 && x == startX) ? y + 1 : y;
            
            // 沿对角线后退
            while (x > range.oldStart && y > range.newStart && diffCallback.isSameItem(x - 1, y - 1)) {
                x--;
                y--;
            }
            
            reverse[offset + k] = x;
            
            if (checkForSnake) {
                int forwardK = delta - k;
                // The forward pass of this same round has already run, so the bound is -d..d
                // instead of d - 1.
                if (forwardK >= -d && forwardK <= d && forward[offset + forwardK] >= x) {
                    // 找到对角线
                    Snake snake = new Snake();
                    // The snake runs from the slid-back point to the point before the last edit,
                    // so its matching run sits at its start.
                    snake.startX = x;
                    snake.startY = y;
                    snake.endX = startX;
                    snake.endY = startY;
                    snake.reverse = true;
                    return snake;
                }
            }
        }
        
        return null;
    }

    // 为被删除的旧位置在新列表中寻找未匹配的相同项，标记为移动
    private static void findMatchingItem(DiffCallbackBase diffCallback, ArrayList diagonals,
                                       int[] oldStatuses, int[] newStatuses, int posX) {
        int size = diagonals.size();
        int posY = 0;
        for (int i = 0; i < size; i++) {
            Diagonal diagonal = (Diagonal) diagonals.get(i);
            // Scans only the new positions in the gaps before each diagonal and skips matched
            // runs. The first new item that is still unmatched and passes isSameItem wins.
            while (posY < diagonal.y) {
                if (newStatuses[posY] == 0 && diffCallback.isSameItem(posX, posY)) {
                    // Move flags are 8 when the content also matches and 4 when it changed, packed
                    // like the diagonal statuses. For example, old 2 moved to new 6 unchanged
                    // stores 6 << 4 | 8 = 104.
                    int moveType = diffCallback.isSameContent(posX, posY) ? 8 : 4;
                    oldStatuses[posX] = (posY << 4) | moveType;
                    newStatuses[posY] = (posX << 4) | moveType;
                    return;
                }
                posY++;
            }
            posY = diagonal.size + diagonal.y;
        }
    }
}
